package app.routes

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * One prefix query of the user search (SuspendTaskContinuation.searchUsers), the range [start]..[end] on a field
 * chosen by [kind]: 0 the lower-case username, 1 the username as typed, 2 the user id. At most 20 users each.
 */
class UserQueryTask(
    private val repository: FirestoreRepository,
    private val start: String,
    private val end: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> List<DocumentSnapshot> {
    override suspend fun invoke(scope: CoroutineScope): List<DocumentSnapshot> {
        val users = repository.firestore.collection("users")
        val ordered = when (kind) {
            0 -> users.orderBy("usernameLower")
            1 -> users.orderBy("username")
            else -> users.orderBy(FieldPath.documentId())
        }
        return ordered.startAt(start).endAt(end).limit(20).get().await().documents
    }
}
