// Stand-in for kotlinx.coroutines' callbackFlow under a readable name (flow): hands on to kotlinx-coroutines.
package app.coroutines

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object StateFactory {
    // The block is a decompiled suspend lambda taking the ProducerScope as its one argument.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun flow(block: suspend (Any?) -> Any?): Flow<Any> =
        callbackFlow { (block as suspend ProducerScope<Any>.() -> Unit).invoke(this) }
}
