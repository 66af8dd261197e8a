package app.routes

import ij.Blocks
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The producer block of a listener flow (lj.p0_2.g = callbackFlow): [kind] 0 signals changes to the
 * conversations of uid [key], kind 1 whether [key] holds an admin role, kind 2 the signed-in user's
 * entries of day [key] (yyyy-MM-dd), each time they change.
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
            2 -> dayEntriesListener(receiver as ProducerScope<Any?>, repository, key)
            else -> throw IllegalArgumentException("no listener of kind $kind")
        }
    }
}

// Sends the signed-in user's entries of day [dayKey] (dayKey to a QuerySnapshot of users/{uid}/calories)
// each time they change; signed out, nothing is sent.
private suspend fun dayEntriesListener(scope: ProducerScope<Any?>, repository: ChatRepository, dayKey: String) {
    val uid = repository.auth.currentUser?.uid
    val registration = uid?.let {
        repository.firestore.collection("users/$it/calories").whereEqualTo("date", dayKey)
            .addSnapshotListener { value, error -> if (error == null && value != null) scope.trySend(dayKey to value) }
    }
    scope.awaitClose { registration?.remove() }
}
