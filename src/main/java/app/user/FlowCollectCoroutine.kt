/*
 * Holds two suspend lambdas, each collecting a flow into an AuthStateCollector bound to the owner.
 */
package app.user

import app.app.ChannelHolder

/**
 * Bridges Flows into single-shot coroutine scopes (collectSearch, awaitChannel).
 */
internal class FlowCollectCoroutine(
    private val owner: SearchViewModel,
) {

    val collectSearch: suspend () -> Unit = {
        owner.repository.observeUpdates().collect(AuthStateCollector(owner, 0))
    }

    /**
     * Collector tag 1 marks values from the shared channel, and tag 0 marks repository updates.
     */
    val awaitChannel: suspend () -> Unit = {
        val channel = ChannelHolder.channelAlias
        channel.collect(AuthStateCollector(owner, 1))
    }
}
