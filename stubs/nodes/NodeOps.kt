// Stand-in for Compose ui's ComposeUiNode.Companion (the layout node's factory and setters) under a readable
// look-alike name: hands on to s2.g_2.
package nodes

object NodeOps {
    @JvmField val FACTORY = s2.g_2.b
    @JvmField val SET_POLICY = s2.g_2.f
    @JvmField val SET_LOCALS = s2.g_2.e
    @JvmField val SET_HASH = s2.g_2.g
    @JvmField val HASH_UPDATE = s2.g_2.h
    @JvmField val SET_MODIFIER = s2.g_2.d
}
