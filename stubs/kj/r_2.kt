// Stand-in for kotlinx.coroutines.channels.Channel under its lost name: a real channel (i = trySend, giving the
// ChannelResult boxed).
package kj

import kotlinx.coroutines.channels.Channel

interface r_2<E> : s_2<E>, Channel<E> {
    fun i(element: E): Any? = trySend(element)
}
