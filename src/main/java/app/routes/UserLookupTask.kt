package app.routes

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/** Reads one user's document (users/{uid}); null when it doesn't exist. */
class UserLookupTask private constructor(
    private val uid: String,
    private val repository: FirestoreRepository,
) : suspend (CoroutineScope) -> DocumentSnapshot? {
    /** The user whose id is the search text itself. */
    constructor(uid: String, repository: FirestoreRepository, completion: Any?) : this(uid, repository)

    /** The user a search hit belongs to. */
    constructor(repository: FirestoreRepository, hit: DocumentSnapshot, completion: Any?) : this(hit.id, repository)

    override suspend fun invoke(scope: CoroutineScope): DocumentSnapshot? {
        if (uid.isBlank() || uid.contains('/')) return null
        val doc = repository.firestore.document("users/$uid").get().await()
        return if (doc.exists()) doc else null
    }
}
