// Stand-in for Compose runtime's Composer.Empty under a readable look-alike name: EMPTY is the real marker that
// rememberedValue() gives for an empty slot.
package app.flow2

import androidx.compose.runtime.Composer

object ComposerConstants {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
