// Stand-in for kotlinx.coroutines.flow's FlowKt facade and flow symbols under a lost name (a_3 = NO_VALUE, b = NONE,
// c = PENDING): hands on to kotlinx-coroutines. Blocks are the decompiled suspend lambdas, run through Blocks.call.
package lj

import ij.Blocks
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

object p0_2 {
    private class Symbol(val name: String) {
        override fun toString() = name
    }

    @JvmField
    val a_3: Any = Symbol("NO_VALUE")

    @JvmField
    val b: Any = Symbol("NONE")

    @JvmField
    val c: Any = Symbol("PENDING")

    /** MutableSharedFlow(extraBufferCapacity = extra, onBufferOverflow) ($default form: replay stays 0). */
    @JvmStatic
    fun b(extraBufferCapacity: Int, mask: Int, onBufferOverflow: kj.a_2?): o0_2 =
        o0_2.of(MutableSharedFlow(0, extraBufferCapacity, kj.a_2.real(onBufferOverflow)))

    /** callbackFlow { block }: block runs with the ProducerScope as receiver. */
    @JvmStatic
    fun g(block: Any?): i<Any?> = i.of(callbackFlow<Any?> { Blocks.call(block, this) })

    /** flow.collectLatest { action(it) }. */
    @JvmStatic
    fun i(flow: Flow<*>, action: Any?, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { flow.collectLatest { Blocks.call(action, it) } }

    /** distinctUntilChanged(). */
    @JvmStatic
    fun j(flow: Flow<*>): i<Any?> = i.of(flow.distinctUntilChanged())

    /** first { predicate(it) }: the first value the predicate holds for. */
    @JvmStatic
    fun m(flow: Flow<*>, predicate: Any?, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { flow.first { Blocks.call(predicate, it) as Boolean } }

    /** fuse of a StateFlow: itself when the buffer asked for is a conflated one, else buffered and moved to context. */
    @JvmStatic
    fun <T> n(flow: i<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: kj.a_2): i<T> {
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == kj.a_2.DROP_OLDEST) return flow
        return i.of(flow.buffer(capacity, onBufferOverflow.real()).flowOn(context))
    }
}
