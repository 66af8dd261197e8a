// Stand-in for Compose ui-geometry's RoundRect under its lost name: a left, b top, c right, d bottom; e..h the
// packed corner radii (top-left, top-right, bottom-right, bottom-left).
package y1

data class d_2(
    @JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
) {
    // RoundRect's readable names, as app.geometry.RoundedBounds's callers read them.
    val topLeft: Long get() = e
    val topRight: Long get() = f
    val bottomRight: Long get() = g
    val bottomLeft: Long get() = h
    fun width(): Float = c - a
    fun height(): Float = d - b
}
