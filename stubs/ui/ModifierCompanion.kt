// Stand-in for Compose ui's Modifier companion (the empty modifier) under a readable look-alike name: INSTANCE.
package ui

import androidx.compose.ui.Modifier

class ModifierCompanion private constructor() : s1.ModifierWrapper(Modifier), Modifier2 {
    override fun then(other: Modifier): Modifier2 = Modifier2.of(super.then(other))
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
    }
}
