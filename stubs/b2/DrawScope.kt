// Stand-in for Compose ui-graphics' DrawScope under a readable look-alike name: size() = size (packed), toPx(dp),
// drawArc with its defaulting form (last argument = mask of defaulted parameters).
package b2

import androidx.compose.ui.unit.Dp

interface DrawScope : d_2 {
    fun size(): Long = e()
    fun toPx(dp: Float): Float = Dp(dp).toPx()

    companion object {
        @JvmStatic
        fun of(scope: androidx.compose.ui.graphics.drawscope.DrawScope): DrawScope =
            scope as? DrawScope ?: DrawScopeWrapper(scope)

        // drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode):
        // useCenter is false here.
        @JvmStatic
        fun drawArc(scope: d_2, color: z1.ColorValues, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long,
                    alpha: Float, style: e_2?, mask: Int) = with(scope.real) {
            drawArc(color.color, startAngle, sweepAngle, false,
                if (mask and 16 != 0) androidx.compose.ui.geometry.Offset.Zero else y1.b_2.toReal(topLeft),
                if (mask and 32 != 0) this.size else y1.e_2.toReal(size),
                if (mask and 64 != 0) 1.0f else alpha,
                if (mask and 128 != 0) androidx.compose.ui.graphics.drawscope.Fill else e_2.unwrap(style))
        }
    }
}
