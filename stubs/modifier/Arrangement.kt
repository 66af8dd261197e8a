// Stand-in for Compose ui's Modifier companion (the empty modifier) under a readable look-alike name: INSTANCE is the
// real empty Modifier, as a ui.Modifier2.
package modifier

import androidx.compose.ui.Modifier

object Arrangement : s1.ModifierWrapper(Modifier), ui.Modifier2 {
    override fun then(other: Modifier): ui.Modifier2 = ui.Modifier2.of(super.then(other))
}
