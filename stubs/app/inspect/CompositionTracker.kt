// Stand-in for Compose runtime's composition inspection (owner, slot store, reader cursor) under readable lost
// names (plain: only the first commit's library code reads them; the store is empty).
package app.inspect

class CompositionTracker(@JvmField val owner: Owner) {
    class Owner(@JvmField val slotStore: SlotStore, @JvmField val context: Any?) {
        fun observers(): List<Any?> = emptyList()
    }

    class SlotStore {
        @JvmField val groupCount: Int = 0

        fun openCursor(): Cursor = Cursor()
    }

    class Cursor {
        @JvmField val groups: IntArray = IntArray(0)
        @JvmField val groupCount: Int = 0
        @JvmField val slotCount: Int = 0

        fun isNode(group: Int): Boolean = false
        fun node(group: Int): Any? = null
        fun slot(group: Int, index: Int): Any? = null
        fun close() {}
    }
}
