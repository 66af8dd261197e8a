// Stand-in for Compose ui's Modifier companion (the empty modifier) under a readable look-alike name: INSTANCE, a
// Modifier that does what the empty one does.
package ui

import androidx.compose.ui.Modifier

class EmptyModifier private constructor() : Modifier by Modifier {
    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}
