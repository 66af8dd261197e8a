/*
 * Holds one current value for many collectors, emitting to each only when the value changes by
 * equality. A stored null becomes the sentinel mj.c_2.b, so a null value stays distinct from the
 * absent expectation in updateState. Writers change the field under the object's lock and bump a
 * sequence counter. One writer at a time then walks the collector slots, where each slot's atomic
 * holds a marker or a suspended continuation to resume.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import ij.h1_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ValueState(
    @Volatile private var `_state$volatile`: Any?,
) : mj.b_2<lj.z0_2>(), lj.h0_2<Any?>, lj.i<Any?>, mj.q_2<Any?> {

    /**
     * Even while no wake-up pass runs and odd during one; each change made during a pass adds 2,
     * so the running pass loops again.
     */
    @JvmField
    var sequence: Int = 0

    override fun a(context: CoroutineContext, capacity: Int, onBufferOverflow: kj.a_2): lj.i<Any?> {
        // Returns itself only for DROP_OLDEST with capacity 0, 1 or -2; capacity 64, for example,
        // is handed to lj.p0_2.n.
        return if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != kj.a_2.DROP_OLDEST) {
            lj.p0_2.n(this, context, capacity, onBufferOverflow)
        } else {
            this
        }
    }

    override fun c(): lj.z0_2 = lj.z0_2()

    override fun d(): Array<lj.z0_2?> = arrayOfNulls(2)

    override suspend fun collect(collector: lj.j_2<Any?>) {
        val slot = b()
        try {
            var last: Any? = null
            val receivedVal = coroutineContext[ij.z_2.b] as h1_2?
            while (true) {
                val newState = `_state$volatile`
                if (receivedVal != null && !receivedVal.isActive) throw receivedVal.getCancellationException()
                // The stored state is never null, so last is null only before the first emission,
                // which therefore always happens.
                if (last == null || last != newState) {
                    collector.emit(if (newState === mj.c_2.b) null else newState)
                    last = newState
                }
                // an update arrived in the meantime, so emit again without suspending
                if (slot.a.getAndSet(lj.p0_2.b)!! === lj.p0_2.c) continue
                // If a writer replaces the p0_2.b marker before the continuation is stored, the
                // coroutine resumes at once instead of sleeping.
                suspendCancellableCoroutine<Unit> { cont ->
                    while (true) {
                        if (slot.a.compareAndSet(lj.p0_2.b, cont)) return@suspendCancellableCoroutine
                        if (slot.a.get() != lj.p0_2.b) {
                            cont.resume(Unit)
                            return@suspendCancellableCoroutine
                        }
                    }
                }
            }
        } finally {
            e(slot)
        }
    }

    override val value: Any?
        get() = STATE_UPDATER.get(this).let { if (it === mj.c_2.b) null else it }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    fun setValue(value: Any?) {
        updateState(null, value ?: mj.c_2.b)
    }

    /**
     * Null in either argument maps to the sentinel, so a stored null can be matched.
     */
    fun compareAndSet(expect: Any?, update: Any?): Boolean = updateState(expect ?: mj.c_2.b, update ?: mj.c_2.b)

    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        val slots: Array<lj.z0_2?>?
        val curSequence: Int
        synchronized(this) {
            val oldState = STATE_UPDATER.get(this)
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true
            STATE_UPDATER.set(this, newState)
            val sequence = this.sequence
            // Example: sequence 4 becomes 5 and this caller resumes the slots; a concurrent update
            // sees 5, sets 7 and returns; the pass then finds 7, not 5, reloads the slots and
            // repeats before settling on 8.
            if (sequence and 1 != 0) {
                this.sequence = sequence + 2
                return true
            }
            curSequence = sequence + 1
            this.sequence = curSequence
            slots = this.a_3
        }
        return resumeSlots(slots, curSequence)
    }

    @Suppress("UNCHECKED_CAST")
    private fun resumeSlots(initialSlots: Array<lj.z0_2?>?, initialSequence: Int): Boolean {
        var soFar: Array<lj.z0_2?>? = initialSlots
        var resumes: Int = initialSequence
        while (true) {
            soFar?.forEach { slot ->
                if (slot == null) return@forEach
                val pendingVal = slot.a
                while (true) {
                    val o2 = pendingVal.get()
                    // p0_2.b, set by a running collector, becomes p0_2.c so that collector loops
                    // instead of suspending; a continuation is swapped for p0_2.b and resumed.
                    if (o2 == null || o2 === lj.p0_2.c) break
                    if (o2 === lj.p0_2.b) {
                        if (pendingVal.compareAndSet(o2, lj.p0_2.c)) break
                        continue
                    }
                    if (pendingVal.compareAndSet(o2, lj.p0_2.b)) {
                        (o2 as ij.n_2<Unit>).resume(Unit)
                        break
                    }
                }
            }
            synchronized(this) {
                val newSequence = sequence
                if (newSequence == resumes) {
                    sequence = resumes + 1
                    return true
                }
                soFar = this.a_3
                resumes = newSequence
            }
        }
    }

    companion object {
        /**
         * The field is looked up by its name string, so renaming it makes creating the updater
         * fail.
         */
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            ValueState::class.java,
            Any::class.java,
            "_state\$volatile"
        )
    }
}
