// Stand-in for kotlinx.coroutines.flow's onCompletion flow under an invented readable name: runs onDone (a
// decompiled suspend lambda taking the collector) once upstream ends.
package flow

import ij.Blocks
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class CompletionFlow(@JvmField val upstream: Any?, @JvmField val onDone: Any?) : Flow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as kotlinx.coroutines.flow.Flow<Any?>).onCompletion { Blocks.call(onDone, this) }.collect(collector)
    }
}
