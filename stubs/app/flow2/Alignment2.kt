// Stand-in for a class under a readable look-alike name that the callers pass through as a parameter type and
// whose EMPTY is Compose runtime's Composer.Empty, the marker rememberedValue() gives for an empty slot.
package app.flow2

import androidx.compose.runtime.Composer

interface Alignment2 {
    companion object {
        @JvmField
        val EMPTY: Any = Composer.Empty
    }
}
