// Stand-in for Compose ui's PathNode.Close holder under its lost name: c = Close. Also turns a list of the
// decompiled path nodes (each a PathNodeStandIn) into real PathNodes.
package f2

import androidx.compose.ui.graphics.vector.PathNode

object k_2 {
    @JvmField
    val c: PathNodeStandIn = PathNodeStandIn(PathNode.Close)

    @JvmStatic
    fun toReal(nodes: List<*>): List<PathNode> = nodes.map { if (it is PathNode) it else (it as PathNodeStandIn).real }
}

// The common shape of the path node stand-ins (f2.o_2, n_2, v_2 ...): the real PathNode.
open class PathNodeStandIn(@JvmField val real: PathNode) {
    override fun equals(other: Any?): Boolean = other is PathNodeStandIn && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
