// Stand-in for Compose ui's ComposeUiNode.Companion under a readable look-alike name: nodeFactory = Constructor,
// setMeasurePolicy, setLocalMap, setKeyHash, applyKeyHash, setModifier as s2.g_2's.
package uinode

import node.ColorToken
import node.ShapeKey
import node.SlotKey

object ComposeNodeSetters {
    private fun slot(real: s2.e_2): SlotKey = object : SlotKey {
        override fun invoke(node: Any?, value: Any?) = real.invoke(node, value)
    }

    @JvmField val nodeFactory: ColorToken = object : ColorToken {
        override fun invoke(): Any = s2.g_2.b.invoke()
    }
    @JvmField val setMeasurePolicy: SlotKey = slot(s2.g_2.f)
    @JvmField val setLocalMap: SlotKey = slot(s2.g_2.e)
    @JvmField val setKeyHash: SlotKey = slot(s2.g_2.g)
    @JvmField val setModifier: SlotKey = slot(s2.g_2.d)
    @JvmField val applyKeyHash: ShapeKey = object : ShapeKey {
        override fun invoke(node: Any?) = s2.g_2.h.invoke(node)
    }
}
