// Stand-in for Compose ui's ComposeUiNode.Companion under a readable look-alike name: constructorToken =
// Constructor; setModifier = SetMeasurePolicy, setMeasurePolicy = SetResolvedCompositionLocals, setDensity =
// SetCompositeKeyHash, setCompositionLocals = SetModifier (in the order the decompiled callers set them), as s2.g_2.
package node

object ComposeNodeSetters {
    private fun slot(real: s2.e_2): SlotKey = object : SlotKey {
        override fun invoke(node: Any?, value: Any?) = real.invoke(node, value)
    }

    @JvmField val constructorToken: ColorToken = object : ColorToken {
        override fun invoke(): Any = s2.g_2.b.invoke()
    }
    @JvmField val setModifier: SlotKey = slot(s2.g_2.f)
    @JvmField val setMeasurePolicy: SlotKey = slot(s2.g_2.e)
    @JvmField val setDensity: SlotKey = slot(s2.g_2.g)
    @JvmField val setCompositionLocals: SlotKey = slot(s2.g_2.d)
    @JvmField val shapeKey: ShapeKey = object : ShapeKey {
        override fun invoke(node: Any?) = s2.g_2.h.invoke(node)
    }
}
