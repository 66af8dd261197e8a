// Stand-in for Compose ui-graphics' Canvas under a lost name: a view of the real Canvas; g = save, p = restore,
// o = translate, m = drawPath.
package z1

import androidx.compose.ui.graphics.Canvas

class u_2(@JvmField val real: Canvas) {
    fun g() = real.save()
    fun p() = real.restore()
    fun o(dx: Float, dy: Float) = real.translate(dx, dy)
    fun m(path: t_2, paint: androidx.compose.ui.graphics.Paint) = real.drawPath(path.real, paint)
}
