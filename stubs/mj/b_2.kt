// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow under its lost name: the collector slots of a
// shared/state flow (a_3 = slots, b = allocateSlot, e = freeSlot, c = createSlot, d = createSlotArray).
package mj

abstract class b_2<S : b_2.Slot> {
    /** A collector's slot (AbstractSharedFlowSlot): taken by one collector at a time. */
    abstract class Slot {
        /** Takes the slot when it is free; false when it is in use. */
        abstract fun allocate(): Boolean

        abstract fun free()
    }

    @JvmField
    var a_3: Array<S?>? = null

    private var collectors = 0

    protected abstract fun c(): S

    protected abstract fun d(): Array<S?>

    protected fun b(): S = synchronized(this) {
        var slots = a_3 ?: d().also { a_3 = it }
        if (collectors >= slots.size) {
            slots = slots.copyOf(2 * slots.size)
            a_3 = slots
        }
        var index = 0
        while (true) {
            val slot = slots[index] ?: c().also { slots[index] = it }
            index++
            if (index >= slots.size) index = 0
            if (slot.allocate()) {
                collectors++
                return slot
            }
        }
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
    }

    protected fun e(slot: S) = synchronized(this) {
        collectors--
        slot.free()
    }
}
