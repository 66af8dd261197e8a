// Stand-in for kotlinx.coroutines.flow.Flow (untyped) under an invented readable name: a real Flow whose collect can
// also be called with an explicit continuation; of() adapts a library flow.
package flow

import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

interface Flow : kotlinx.coroutines.flow.Flow<Any?> {
    /** collect(collector) with an explicit continuation; collector is a library FlowCollector. */
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { collect(collector as FlowCollector<Any?>) }

    companion object {
        /** The library's flow seen as one of these. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: kotlinx.coroutines.flow.Flow<*>): Flow = flow as? Flow ?: Of(flow as kotlinx.coroutines.flow.Flow<Any?>)
    }

    private class Of(val delegate: kotlinx.coroutines.flow.Flow<Any?>) : Flow {
        override suspend fun collect(collector: FlowCollector<Any?>) = delegate.collect(collector)
    }
}
