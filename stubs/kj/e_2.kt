// Stand-in for kotlinx.coroutines.channels.BufferedChannel under its lost name: hands on to the library's Channel
// (a = tryReceive, i = trySend, j = close, k(cause, cancel) = close or cancel; results are boxed ChannelResults).
package kj

import kotlinx.coroutines.channels.Channel

class e_2(private val channel: Channel<Any?>) : r_2<Any?>, Channel<Any?> by channel {
    /** Channel(capacity, onBufferOverflow). */
    constructor(capacity: Int, onBufferOverflow: a_2?) : this(Channel<Any?>(capacity, a_2.real(onBufferOverflow)))

    override fun i(element: Any?): Any? = channel.trySend(element)

    fun a(): Any? = channel.tryReceive()

    fun j(cause: Throwable?): Boolean = channel.close(cause)

    fun k(cause: Throwable?, cancel: Boolean): Boolean {
        if (!cancel) return channel.close(cause)
        channel.cancel(cause as? java.util.concurrent.CancellationException ?: java.util.concurrent.CancellationException(cause?.message).also { it.initCause(cause) })
        return true
    }

    override fun toString(): String = channel.toString()
}
