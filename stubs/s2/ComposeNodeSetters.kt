// Stand-in for Compose ui's ComposeUiNode.Companion under a readable look-alike name: the same factory and setters
// as s2.g_2.
package s2

object ComposeNodeSetters {
    @JvmField val nodeFactory: f_2 = g_2.b
    @JvmField val setModifier: e_2 = g_2.d
    @JvmField val setCompositionLocalMap: e_2 = g_2.e
    @JvmField val setMeasurePolicy: e_2 = g_2.f
    @JvmField val setCompositeKeyHash: e_2 = g_2.g
    @JvmField val applyCompositeKeyHash: d_2 = g_2.h
}
