// Stand-in for material3's ProgressIndicatorKt under its second lost name (the same class as x0.c6_2):
// a = CircularProgressIndicator.
package app.store

import androidx.compose.ui.Modifier

object c6_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = x0.c6_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)

    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = x0.c6_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
