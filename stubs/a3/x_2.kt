// Stand-in for Compose ui's SemanticsProperties under its lost name: M = StateDescription.
package a3

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object x_2 {
    @JvmField
    val M: SemanticsPropertyKey<*> = SemanticsProperties.StateDescription
}
