// Stand-in for Compose ui's DelegatableNodeKt (and neighbours) under its lost name: h = currentValueOf, x =
// requireLayoutNode, m = invalidateMeasurement, n = invalidateDraw, v = requireCoordinator, y = requireOwner,
// e = pop the next node of a traversal stack.
@file:Suppress("UNCHECKED_CAST")

package s2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.LocalView

object l_2 {
    @JvmStatic
    fun h(node: Any, local: CompositionLocal<*>): Any? =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(local as CompositionLocal<Any?>)

    @JvmStatic
    fun x(node: Any): f0_2 = f0_2(node as DelegatableNode)

    @JvmStatic
    fun m(node: Any) {
        if (node is LayoutModifierNode) node.invalidateMeasurement()
    }

    @JvmStatic
    fun n(node: Any) {
        if (node is DrawModifierNode) node.invalidateDraw()
    }

    @JvmStatic
    fun v(node: Any, kind: Int): q2.w_2 = q2.w_2.of((node as DelegatableNode).requireLayoutCoordinates())

    @JvmStatic
    fun y(node: Any): Any? = (node as CompositionLocalConsumerModifierNode).currentValueOf(LocalView)

    @JvmStatic
    fun e(stack: Any?): s1.p_2? = null
}
