// Stand-in for Compose ui's Modifier.Node under its lost name: IS-A the real Modifier.Node. L0 = shouldAutoInvalidate,
// O0 = onAttach, K0 = coroutineScope, B = isAttached; c, d, f stand for the node's kind sets and child link, which
// the real node keeps to itself.
package s1

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

abstract class p_2 : Modifier.Node() {
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var f: p_2? = null

    open fun L0(): Boolean = true
    open fun O0() {}
    open fun P0() {}

    final override val shouldAutoInvalidate: Boolean get() = L0()
    final override fun onAttach() = O0()
    final override fun onDetach() = P0()

    fun K0(): CoroutineScope = coroutineScope
    val B: Boolean get() = isAttached
}
