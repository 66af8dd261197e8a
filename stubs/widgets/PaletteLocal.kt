// Stand-in for material3's LocalColorScheme under a readable look-alike name: KEY, computed from the real
// LocalColorScheme as a Palette.
package widgets

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object PaletteLocal {
    @JvmField
    val KEY: ProvidableCompositionLocal<Palette> =
        compositionLocalWithComputedDefaultOf { Palette(x0.M3Internals.localColorScheme().currentValue) }
}
