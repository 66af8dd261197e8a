// Stand-in for Compose ui-graphics' Stroke under its lost name, built like Stroke's defaulting constructor: (width,
// miter, cap, join, mask of defaulted parameters; the path effect is always the default null).
package b2

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke as RealStroke

open class h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : e_2() {
    override val real: DrawStyle = RealStroke(
        width = if (mask and 1 != 0) 0.0f else width,
        miter = if (mask and 2 != 0) RealStroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) RealStroke.DefaultCap else cap(cap),
        join = if (mask and 8 != 0) RealStroke.DefaultJoin else join(join),
    )

    private companion object {
        fun cap(v: Int) = when (v) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        fun join(v: Int) = when (v) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
    }
}
