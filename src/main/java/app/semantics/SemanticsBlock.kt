package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * A remembered semantics block for a container's modifier, chosen by [kind]: 24 makes the container one
 * traversal group, so accessibility services read its content together.
 */
class SemanticsBlock(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (kind) {
            24 -> (receiver as SemanticsPropertyReceiver).isTraversalGroup = true
            else -> throw IllegalArgumentException("No semantics block of kind $kind")
        }
    }
}
