// Stand-in for Compose ui's LayoutNodeSubcompositionsState.NodeState under its lost name (f = its composition).
package q2

class e0_2 {
    @JvmField var f: Any? = null
}
