/*
 * Bridges Firestore snapshot listeners into coroutine producers: each listener registers a
 * callback that pushes a Boolean into the caller's ProducerScope, then suspends in awaitClose
 * until the consumer cancels, which removes the registration. conversationIdsForUser instead loads
 * chats concurrently in the given scope and returns them sorted by name.
 */
package app.routes

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun conversationsListener(
    scope: ProducerScope<Boolean>,
    firestore: FirebaseFirestore,
    uid: String
) {
    val query = firestore.collection("conversations").whereArrayContains("participants", uid)
    val registration: ListenerRegistration = query.addSnapshotListener { value, error ->
        if (error != null) {
            scope.trySend(false)
            return@addSnapshotListener
        }
        scope.trySend(value != null)
    }
    scope.awaitClose { registration.remove() }
}

suspend fun conversationIdsForUser(
    repository: ChatRepository,
    scope: CoroutineScope,
    uid: String
) = (repository.participantConversationIds(uid) + uid).distinct()
    .map { docId -> scope.async { repository.loadChat(docId) } }
    .awaitAll()
    .filterNotNull()
    .sortedBy { it.name }

suspend fun adminRoleListener(
    scope: ProducerScope<Boolean>,
    repository: ChatRepository,
    uid: String
) {
    val registration = repository.firestore.document("adminRoles/$uid").addSnapshotListener { value, error ->
        scope.trySend(if (error != null) {
            error.printStackTrace()
            false
        } else {
            value?.exists() == true
        })
    }
    scope.awaitClose {
        registration.remove()
    }
}
