// Stand-in for Compose ui's PathBuilder under its lost name: a = nodes, e = close, f curveTo, g curveToRelative,
// h horizontalLineTo, i horizontalLineToRelative, j lineTo, k lineToRelative, l moveTo, m reflectiveCurveTo,
// n reflectiveCurveToRelative, o verticalLineTo, p verticalLineToRelative. The constructor's argument is unused.
package f2

import androidx.compose.ui.graphics.vector.PathBuilder as RealPathBuilder
import androidx.compose.ui.graphics.vector.PathNode

open class g_2(unused: Int) {
    @JvmField val real: RealPathBuilder = RealPathBuilder()

    @JvmField val a: List<PathNode> = real.nodes
    @JvmField val nodes: List<PathNode> = real.nodes

    fun e(): g_2 { real.close(); return this }
    fun close(): g_2 = e()
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): g_2 { real.curveTo(x1, y1, x2, y2, x3, y3); return this }
    fun g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): g_2 { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this }
    fun h(x: Float): g_2 { real.horizontalLineTo(x); return this }
    fun i(dx: Float): g_2 { real.horizontalLineToRelative(dx); return this }
    fun j(x: Float, y: Float): g_2 { real.lineTo(x, y); return this }
    fun k(dx: Float, dy: Float): g_2 { real.lineToRelative(dx, dy); return this }
    fun l(x: Float, y: Float): g_2 { real.moveTo(x, y); return this }
    fun m(x1: Float, y1: Float, x2: Float, y2: Float): g_2 { real.reflectiveCurveTo(x1, y1, x2, y2); return this }
    fun n(dx1: Float, dy1: Float, dx2: Float, dy2: Float): g_2 { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this }
    fun o(y: Float): g_2 { real.verticalLineTo(y); return this }
    fun p(dy: Float): g_2 { real.verticalLineToRelative(dy); return this }
}
