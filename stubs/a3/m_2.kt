// Stand-in for Compose ui's SemanticsActions under its lost name: c = OnLongClick.
package a3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

object m_2 {
    @JvmField
    val c: SemanticsPropertyKey<*> = SemanticsActions.OnLongClick
}
