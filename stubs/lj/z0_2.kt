// Stand-in for kotlinx.coroutines.flow.StateFlowSlot under its lost name: a = the collector's state (null = free,
// lj.p0_2.b = idle, lj.p0_2.c = pending, else the waiting continuation).
package lj

import java.util.concurrent.atomic.AtomicReference

class z0_2 : mj.b_2.Slot() {
    @JvmField
    val a = AtomicReference<Any?>(null)

    override fun allocate(): Boolean {
        if (a.get() != null) return false
        a.set(p0_2.b)
        return true
    }

    override fun free() {
        a.set(null)
    }
}
