// Stand-in for Compose foundation's cursor-anchor helpers under their lost name: f(rect, x, y) = the rect contains
// the point, edges included (containsInclusive).
package app.lambda

object o_2 {
    @JvmStatic
    fun f(rect: y1.c_2, x: Float, y: Float): Boolean = x >= rect.a && x <= rect.c && y >= rect.b && y <= rect.d
}
