// Stand-in for Compose ui's PathBuilder under a readable look-alike name: f2.g_2 with the readable method names.
package f2

class PathBuilder(unused: Int) : g_2(unused) {
    fun moveTo(x: Float, y: Float): PathBuilder { l(x, y); return this }
    fun lineTo(x: Float, y: Float): PathBuilder { j(x, y); return this }
    fun lineToRelative(dx: Float, dy: Float): PathBuilder { k(dx, dy); return this }
    fun horizontalLineToRelative(dx: Float): PathBuilder { i(dx); return this }
    fun verticalLineToRelative(dy: Float): PathBuilder { p(dy); return this }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder { f(x1, y1, x2, y2, x3, y3); return this }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder {
        g(dx1, dy1, dx2, dy2, dx3, dy3); return this
    }
}
