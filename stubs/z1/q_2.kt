// Stand-in for a Compose ui-graphics Canvas helper under its lost name: h = clipRect to the given packed size
// (from the origin).
package z1

object q_2 {
    @JvmStatic
    fun h(canvas: u_2, size: Long) {
        val s = y1.e_2.toReal(size)
        canvas.real.clipRect(0f, 0f, s.width, s.height)
    }
}
