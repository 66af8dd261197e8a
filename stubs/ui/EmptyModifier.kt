// Stand-in for Compose ui's Modifier companion (the empty modifier) under a readable look-alike name: INSTANCE.
package ui

import androidx.compose.ui.Modifier

class EmptyModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
