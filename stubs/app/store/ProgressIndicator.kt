// Stand-in for material3's ProgressIndicatorKt under a readable look-alike name: circular =
// CircularProgressIndicator (x0.c6_2.a).
package app.store

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ProgressIndicator {
    @JvmStatic
    fun circular(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int
    ) = x0.c6_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
