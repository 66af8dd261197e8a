// Stand-in for Compose ui's ComposeUiNode.Companion (the layout node's factory and setters) under a readable look-alike name: hands on to s2.g_2.
package app.node

object NodeOps {
    @JvmField val factory = s2.g_2.b
    @JvmField val setPolicy = s2.g_2.f
    @JvmField val setLocals = s2.g_2.e
    @JvmField val setKeyHash = s2.g_2.g
    @JvmField val applyKeyHash = s2.g_2.h
    @JvmField val setModifier = s2.g_2.d

    // The same under the names profile2.DispatchLambda reads.
    @JvmField val create = factory
    @JvmField val setMeasurePolicy = setPolicy
    @JvmField val setLocalMap = setLocals
    @JvmField val initNode = applyKeyHash
}
