// Stand-in for kotlinx.coroutines.flow.ChannelAsFlow under its lost name: the channel's elements as a flow,
// consumeAsFlow when consume is set, else receiveAsFlow.
package lj

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

class d_2(channel: ReceiveChannel<Any?>, consume: Boolean) : i<Any?> {
    private val flow = if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()

    override suspend fun collect(collector: j_2<Any?>) = flow.collect(collector)
}
