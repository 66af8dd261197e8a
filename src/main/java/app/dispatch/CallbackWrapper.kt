/*
 * Adapts a plain function into a dispatching modifier node that passes each receiver straight to
 * it.
 */
package app.dispatch

import app.modifier.ModifierNode
import app.node.DispatchingNode

class CallbackWrapper(
    val function: Function1<SemanticsReceiver, Unit>,
) : ModifierNode(), DispatchingNode {
    override fun dispatchEvent(receiver: SemanticsReceiver) {
        function.invoke(receiver)
    }
}
