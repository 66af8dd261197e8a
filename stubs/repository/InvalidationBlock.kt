// Stand-in for Room's createFlow producer under an invented readable name: on each invalidation signal reruns the
// query and sends its result.
package repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class InvalidationBlock(
    @JvmField val database: Any?,
    @JvmField val observer: Any?,
    @JvmField val signals: Channel<Unit>,
    @JvmField val query: common.QueryBlock,
    @JvmField val results: SendChannel<Any?>,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (signal in signals) {
            results.send(query.query())
        }
    }
}
