// Stand-in for a material3 semantics block under its lost name (a selectable item's): marks the node selected or
// not and describes it by its label, on the receiver a3.p_2.a hands it (a3.b0_2 over the real one).
package app.store

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected

class f7_2(private val selected: Boolean, private val label: String, private val item: i7_2) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        val real = (receiver as a3.b0_2).real
        real.selected = selected
        real.contentDescription = label
    }
}
