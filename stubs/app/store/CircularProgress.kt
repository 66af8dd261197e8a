// Stand-in for material3's ProgressIndicatorKt under a second readable look-alike name: indicator =
// CircularProgressIndicator (x0.c6_2.a).
package app.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CircularProgress {
    @JvmStatic
    fun indicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int
    ) = x0.c6_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
