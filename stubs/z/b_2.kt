// Stand-in for foundation-layout's WindowInsetsHolder.Companion under its lost name: e = current(composer).
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Reads WindowInsets.safeDrawing by running a composable on the composer.
 */
object b_2 {
    @JvmStatic
    fun e(composer: Composer): l2_2 {
        var insets: WindowInsets? = null
        val block: @Composable () -> Unit = { insets = WindowInsets.safeDrawing }
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return l2_2.of(insets!!)
    }
}
