// Stand-in for Compose ui's ComposeUiNode.Companion under a readable look-alike name: the layout node's factory and
// setters of s2.g_2 (reconcile = the block run after the key hash).
package app.node

object ComposeNodeSetters {
    @JvmField val constructor = s2.g_2.b
    @JvmField val setMeasurePolicy = s2.g_2.f
    @JvmField val setLocalMap = s2.g_2.e
    @JvmField val setKeyHash = s2.g_2.g
    @JvmField val reconcile = s2.g_2.h
    @JvmField val setModifier = s2.g_2.d
}
