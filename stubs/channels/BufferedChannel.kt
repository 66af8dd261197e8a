// Stand-in for kotlinx.coroutines.channels.BufferedChannel under an invented readable name (as DataStore's actor
// uses it): hands on to a library Channel; trySend gives the value sent, a ClosedResult or a FailedResult.
package channels

import kotlinx.coroutines.channels.Channel

class BufferedChannel(@JvmField val real: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun trySend(element: Any?): Any? {
        val result = real.trySend(element)
        return when {
            result.isSuccess -> element
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            else -> FailedResult()
        }
    }
}
