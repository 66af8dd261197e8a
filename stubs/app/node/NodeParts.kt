// Stand-ins for Compose ui's layout-node internals under readable names (plain: app.dispatch.ActionLambda's kinds
// 18, 20 and 23): a node's alignment lines and coordinators, the lines' owner, a session applying changes, and a
// placement scope providing rulers.
package app.node

import app.layout.Key

class Coordinator(@JvmField val wrappedBy: Coordinator? = null)

class NodeHolder(private val inner: Coordinator = Coordinator()) {
    class Lines {
        @JvmField var dirty = false
        @JvmField val lineMap = HashMap<Any?, Int>()
    }

    private val lines = Lines()

    fun placeOrder(): Int = Int.MAX_VALUE
    fun alignmentLines(): Lines = lines
    fun layoutChildren() {}
    fun innerCoordinator(): Coordinator = inner
}

class GraphHolder(@JvmField val owner: Any?) {
    fun linesOf(node: Coordinator): Map<Any?, Int> = emptyMap()
    fun positionOf(node: Coordinator, key: Any?): Int = 0

    companion object {
        @JvmStatic
        fun addLine(holder: GraphHolder, key: Key, position: Int, coordinator: Coordinator) {}
    }
}

class ActiveSession {
    fun applyChange(change: app.unit.ChangeValue) {}
}

class Canvas2 {
    class Coordinates {
        fun size(): Long = 0L
    }

    fun coordinates(): Coordinates = Coordinates()
    fun provide(ruler: Any?, value: Int) {}
}
