// Stand-in for kotlinx.coroutines.flow's callbackFlow result under an invented readable name: a flow built by a
// producer block (a decompiled suspend lambda taking the ProducerScope).
package flows

import ij.Blocks
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

class Stream(@JvmField val block: Any?) : flow.Flow {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        callbackFlow<Any?> { Blocks.call(block, this) }.collect(collector)
    }
}

/** callbackFlow { block(this) }. */
fun buildStream(block: Any?): Stream = Stream(block)
