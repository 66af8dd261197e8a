// Stand-in for Compose ui's LayoutNodeSubcompositionsState.NodeState under its lost name (f = its paused
// composition, if any).
package q2

class e0_2 {
    @JvmField var f: PausedComposition? = null

    /** Compose runtime's PausedComposition as the node state holds it: c = isComplete, e = resume(shouldPause). */
    interface PausedComposition {
        fun c(): Boolean
        fun e(shouldPause: ba.i): Boolean
    }
}
