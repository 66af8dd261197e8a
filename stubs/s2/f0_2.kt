// Stand-in for Compose ui's LayoutNode under its lost name. The real LayoutNode keeps its state to itself, so this
// is a view from a node of it: N = density, T.d = the inner coordinates; the scheduling state (U, c0, d0, e0, A, q,
// s, J, B) reads as an idle node with nothing pending.
package s2

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutCoordinates

class f0_2(private val node: DelegatableNode?) {
    val N: p3.c_2 get() = p3.c_2.of(node!!.requireDensity())
    val T: Nodes = Nodes()
    val U: Delegate = Delegate()
    @JvmField var c0: Boolean = false
    @JvmField var d0: Int = 0
    @JvmField var e0: Boolean = false
    val B: Any? get() = null

    fun A(): Children = Children(arrayOfNulls(0), 0)
    fun q(): Boolean = false
    fun s(): Boolean = false
    fun J(): Boolean = node?.node?.isAttached ?: false

    inner class Nodes {
        val d: s_2 get() = s_2(node!!.requireLayoutCoordinates(), node.node)
        val g: Any? get() = node?.node
    }

    class Delegate {
        @JvmField val d: b0_2 = b0_2.Idle
    }

    class Children(@JvmField val a: Array<Any?>, @JvmField val c: Int)
}
