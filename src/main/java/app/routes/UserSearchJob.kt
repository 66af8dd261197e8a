/*
 * Runs prefix-range Firestore queries for the user search. The queries cover users ordered by
 * e-mail or by name, or usernames ordered by document id, and each is capped at 20 results.
 * UserQueryTask picks one query by kind, so a caller can launch the three as separate suspend
 * tasks.
 */
package app.routes

import com.google.firebase.firestore.FieldPath
import kotlinx.coroutines.tasks.await

// Pesquisa utilizadores por email
private suspend fun searchUsersByEmail(
    repository: ChatRepository,
    start: String,
    end: String,
): List<com.google.firebase.firestore.DocumentSnapshot> {
    // startAt and endAt are both inclusive, so values equal to start or to end are matched too.
    return try {
        repository.firestore.collection("users")
            .orderBy("email")
            .startAt(start)
            .endAt(end)
            .limit(20)
            .get()
            .await()
            .documents
    } catch (e: java.util.concurrent.CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops. Any other failure reads
        // as no matches.
        throw e
    } catch (failure: Throwable) {
        emptyList<com.google.firebase.firestore.DocumentSnapshot>()
    }
}

// Pesquisa utilizadores por nome
private suspend fun searchUsersByName(
    repository: ChatRepository,
    start: String,
    end: String,
): List<com.google.firebase.firestore.DocumentSnapshot> {
    return try {
        repository.firestore.collection("users")
            .orderBy("name")
            .startAt(start)
            .endAt(end)
            .limit(20)
            .get()
            .await()
            .documents
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (failure: Throwable) {
        emptyList<com.google.firebase.firestore.DocumentSnapshot>()
    }
}

// Pesquisa por username via coleção usernames
private suspend fun searchUserIdsByUsername(
    repository: ChatRepository,
    start: String,
    end: String,
): List<String> {
    return try {
        // The range runs over document ids. Documents without a string uid field are dropped.
        repository.firestore.collection("usernames")
            .orderBy(FieldPath.documentId())
            .startAt(start)
            .endAt(end)
            .limit(20)
            .get()
            .await()
            .documents
            .mapNotNull { doc -> doc.getString("uid") }
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (failure: Throwable) {
        emptyList<String>()
    }
}

/**
 * One prefix query of the user search (SuspendTaskContinuation.searchUsers) by [kind]: 0 users by e-mail, 1 users
 * by name, 2 the uids of the usernames in the range (read as strings by its caller).
 */
class UserQueryTask(
    private val repository: ChatRepository,
    private val start: String,
    private val end: String,
    completion: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<com.google.firebase.firestore.DocumentSnapshot> {
    /**
     * Any kind other than 0 and 1 runs the username query. Its cast is unchecked, so at runtime
     * the list still holds uid Strings and callers must read those results as strings.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<com.google.firebase.firestore.DocumentSnapshot> =
        when (kind) {
            0 -> searchUsersByEmail(repository, start, end)
            1 -> searchUsersByName(repository, start, end)
            else -> searchUserIdsByUsername(repository, start, end) as List<com.google.firebase.firestore.DocumentSnapshot>
        }
}
