// Stand-in for Compose ui's ModifierNodeElement under its lost name: IS-A the real ModifierNodeElement (and a
// s1.q_2 modifier); e = create, g = update.
package s2

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

abstract class x0_2<N : Modifier.Node> : ModifierNodeElement<N>(), s1.q_2 {
    abstract fun e(): N
    abstract fun g(node: N)

    final override fun create(): N = e()
    final override fun update(node: N) = g(node)

    override fun equals(other: Any?): Boolean = this === other
    override fun hashCode(): Int = System.identityHashCode(this)
}
