// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow under an invented readable name: produceImpl(scope)
// produces the flow's values into a channel.
package flowinternal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

open class ChannelFlow(@JvmField val source: kotlinx.coroutines.flow.Flow<Any?>) {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun produceImpl(scope: CoroutineScope): ReceiveChannel<Any?> = scope.produce { source.collect { send(it) } }
}
