// Stand-in for kotlinx.coroutines.flow's FlowKt facade (channelFlow, distinctUntilChanged, emitAll, first) under an
// invented readable name: hands on to kotlinx-coroutines; blocks are decompiled suspend lambdas run through ij.Blocks.
package flow

import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

object Flows {
    /** channelFlow { block(this) }. */
    @JvmStatic
    fun channelFlow(block: Any?): Flow = Flow.of(channelFlow<Any?> { Blocks.call(block, this) })

    @JvmStatic
    fun distinctUntilChanged(flow: kotlinx.coroutines.flow.Flow<*>): Flow = Flow.of(flow.distinctUntilChanged())

    /** emitAll(channel) (consume = true cancels the channel afterwards). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun emitAll(collector: Any?, channel: Any?, consume: Boolean, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { (collector as FlowCollector<Any?>).emitAll(channel as ReceiveChannel<Any?>) }

    @JvmStatic
    fun first(flow: kotlinx.coroutines.flow.Flow<*>, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { flow.first() }
}
