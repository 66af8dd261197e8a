// Stand-in for Compose runtime's Composer.Empty under a readable look-alike name: INSTANCE is the real marker that
// rememberedValue() gives for an empty slot.
package app.flow2

import androidx.compose.runtime.Composer

object EmptySlot {
    @JvmField
    val INSTANCE: Any = Composer.Empty
}
