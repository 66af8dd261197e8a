// Stand-in for material3's DelegatingThemeAwareRippleNode under a readable name: a node that attaches the ripple
// node (attachedNode) while ripple settings are provided; app.store.FlagUpdater mode 0 makes that choice.
package app.store

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

open class Host(
    @JvmField val source: state.k_2,
    @JvmField val flag: Boolean,
    @JvmField val extent: Float,
) : DelegatingNode(), CompositionLocalConsumerModifierNode {
    @JvmField
    var attachedNode: w0.a_2? = null

    /** delegate(node). */
    fun W0(node: DelegatableNode) {
        delegate(node)
    }

    /** undelegate(node). */
    fun X0(node: DelegatableNode) {
        undelegate(node)
    }
}
