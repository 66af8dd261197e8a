// Stand-in for material3's ProgressIndicatorKt under its lost name: a = CircularProgressIndicator(modifier, color,
// strokeWidth, trackColor, strokeCap, gapSize) with the compiled composer / changed / default-mask tail; hands on to
// the real indeterminate CircularProgressIndicator (material3 1.3.1 has no gap size); d = the private
// drawLinearIndicator(startFraction, endFraction, color, strokeWidth, strokeCap) of linear indicators, written out.
package x0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.LayoutDirection

object c6_2 {
    // Mask bits: 0 modifier, 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap.
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val d = defaults
        val m = mod(if (d.isDefault(0)) null else modifier)
        composer.compose {
            CircularProgressIndicator(
                m,
                colorOr(d, 1, color, ProgressIndicatorDefaults.circularColor),
                if (d.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else dp(strokeWidth),
                colorOr(d, 3, trackColor, ProgressIndicatorDefaults.circularIndeterminateTrackColor),
                if (d.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap)
            )
        }
    }

    // Kotlin callers give the stroke width in whole dp.
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = a(modifier, color, strokeWidth.toFloat(), trackColor, strokeCap, gapSize, composer, changed, defaults)

    // One segment of a linear indicator, from startFraction to endFraction of the width, mirrored right to left.
    @JvmStatic
    fun d(drawScope: b2.d_2, startFraction: Float, endFraction: Float, color: Long, strokeWidth: Float, strokeCap: Int) {
        val scope = drawScope.real
        val width = scope.size.width
        val height = scope.size.height
        val y = height / 2
        val ltr = scope.layoutDirection == LayoutDirection.Ltr
        val barStart = (if (ltr) startFraction else 1f - endFraction) * width
        val barEnd = (if (ltr) endFraction else 1f - startFraction) * width
        val cap = strokeCapOf(strokeCap)
        if (cap == StrokeCap.Butt || height > width) {
            scope.drawLine(color(color), Offset(barStart, y), Offset(barEnd, y), strokeWidth)
        } else {
            val half = strokeWidth / 2
            val range = half..(width - half)
            if (Math.abs(endFraction - startFraction) > 0) {
                scope.drawLine(
                    color(color), Offset(barStart.coerceIn(range), y), Offset(barEnd.coerceIn(range), y), strokeWidth, cap
                )
            }
        }
    }

    private fun strokeCapOf(v: Int): StrokeCap = when (v) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
