// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its lost name: a real MutableSharedFlow (o = tryEmit);
// i = collect with an explicit continuation.
package lj

import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

interface o0_2 : MutableSharedFlow<Any?> {
    // The lost-name Unit (ki.q_2.a) goes on as kotlin.Unit, which the collectors cast the value to.
    fun o(value: Any?): Boolean = tryEmit(if (value === ki.q_2.a) Unit else value)

    companion object {
        /** The library's shared flow seen as one of these. */
        @JvmStatic
        fun of(flow: MutableSharedFlow<Any?>): o0_2 = flow as? o0_2 ?: Of(flow)

        /** flow.collect(collector). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun i(flow: Flow<*>, collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
            Blocks.start(continuation) { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
    }

    private class Of(val delegate: MutableSharedFlow<Any?>) : app.coroutines.o0_2, MutableSharedFlow<Any?> by delegate {
        override fun toString(): String = delegate.toString()
    }
}
