// Stand-in for material3's LocalTypography under a readable look-alike name: KEY, computed from the real
// LocalTypography as a TypeScale.
package widgets

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object TypographyLocal {
    @JvmField
    val KEY: ProvidableCompositionLocal<TypeScale> =
        compositionLocalWithComputedDefaultOf { TypeScale(x0.M3Internals.localTypography().currentValue) }
}
