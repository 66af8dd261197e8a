// Stand-in for kotlinx.coroutines.channels' awaitClose under an invented readable name: hands on to kotlinx-coroutines.
package channelutils

import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object ChannelUtils {
    /** awaitClose { block() } with an explicit continuation; block is a () -> Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitClose(scope: Any?, block: Any?, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { (scope as ProducerScope<Any?>).awaitClose { (block as? Function0<Any?>)?.invoke() } }
}
