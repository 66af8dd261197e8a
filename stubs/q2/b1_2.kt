// Stand-in for Compose ui's LocalPinnableContainer holder under its lost name: a = LocalPinnableContainer.
package q2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer

object b1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}
