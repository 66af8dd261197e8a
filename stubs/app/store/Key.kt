// Stand-in for material3's LocalRippleConfiguration under a readable name: KEY provides the ripple settings
// (Provider2); a ripple is drawn unless a screen provides null.
package app.store

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object Key {
    @JvmField
    val KEY: ProvidableCompositionLocal<Provider2?> = compositionLocalOf { Provider2() }
}
