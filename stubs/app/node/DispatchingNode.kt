// Stand-in for Compose ui's SemanticsModifierNode under an invented readable name: IS-A the real one;
// dispatchEvent(receiver) = applySemantics.
package app.node

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface DispatchingNode : SemanticsModifierNode {
    fun dispatchEvent(receiver: SemanticsPropertyReceiver)

    override fun SemanticsPropertyReceiver.applySemantics() {
        dispatchEvent(this)
    }
}
