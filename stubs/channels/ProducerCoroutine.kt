// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine (internal to kotlinx-coroutines) under an invented
// readable name: channel.closeOrCancel(cause, cancel) closes the producer's channel.
package channels

class ProducerCoroutine(@JvmField val channel: Channel) {
    /** The producer's channel: closes it, or cancels it when cancel is true. */
    class Channel(@JvmField val real: kotlinx.coroutines.channels.Channel<Any?>) {
        fun closeOrCancel(cause: Throwable?, cancel: Boolean) {
            if (cancel) real.cancel(cause as? java.util.concurrent.CancellationException) else real.close(cause)
        }
    }
}
