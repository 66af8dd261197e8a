// Stand-in for Compose runtime's Composer.Empty under a readable look-alike name: empty is the real marker that
// rememberedValue() gives for an empty slot.
package app.flow2

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField
    val empty: Any = Composer.Empty
}
