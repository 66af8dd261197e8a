// Stand-in for kotlinx.coroutines.flow.Flow (CancellableFlow) under its lost name: a real Flow whose collect takes an lj.j_2
// (or any collector with the caller's continuation).
package lj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface i<T> : Flow<T> {
    suspend fun collect(collector: j_2<T>)

    override suspend fun collect(collector: FlowCollector<T>) = collect(j_2.of(collector))

    /** collect(collector) as the decompiled state machines call it, with their own continuation. */
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, continuation: Any?): Any? =
        ij.Blocks.start(continuation as kotlin.coroutines.Continuation<*>) { collect(j_2.of(collector as FlowCollector<T>)) }

    companion object {
        /** The library's flow seen as one of these. */
        @JvmStatic
        fun <T> of(flow: Flow<T>): i<T> = flow as? i<T> ?: Of(flow)
    }

    private class Of<T>(val delegate: Flow<T>) : i<T> {
        override suspend fun collect(collector: j_2<T>) = delegate.collect(collector)
    }
}
