// Stand-in for a kotlinx.coroutines channel under a readable lost name: offer = trySend (handing on to a real
// unlimited Channel).
package app.channel

import kotlinx.coroutines.channels.Channel

class EventChannel {
    @JvmField val real: Channel<Any?> = Channel(Channel.UNLIMITED)

    fun offer(element: Any?): Boolean = real.trySend(element).isSuccess
}
