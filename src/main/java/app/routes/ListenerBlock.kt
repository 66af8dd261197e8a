package app.routes

import ij.Blocks
import kotlinx.coroutines.channels.ProducerScope

/**
 * The producer block of a listener flow (lj.p0_2.g = callbackFlow): [kind] 0 signals changes to the
 * conversations of uid [key], kind 1 whether [key] holds an admin role.
 */
class ListenerCoroutine(
    private val repository: ChatRepository,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        Blocks.start(continuation as kotlin.coroutines.Continuation<*>) { listen(receiver) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun listen(receiver: Any?) {
        val scope = receiver as ProducerScope<Boolean>
        when (kind) {
            0 -> conversationsListener(scope, repository.firestore, key)
            1 -> adminRoleListener(scope, repository, key)
            else -> throw IllegalArgumentException("no listener of kind $kind")
        }
    }
}
