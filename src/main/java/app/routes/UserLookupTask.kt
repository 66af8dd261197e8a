package app.routes

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope

/**
 * A user lookup of the user search (SuspendTaskContinuation.searchUsers): fetchUserDocument's mode 0 for the search
 * text itself (a uid), mode 1 for a username's uid.
 */
class UserLookupTask private constructor(
    private val mode: Int,
    private val repository: FirestoreRepository,
    private val uid: String,
) : suspend (CoroutineScope) -> DocumentSnapshot? {
    constructor(uid: String, repository: FirestoreRepository, completion: Any?) : this(0, repository, uid)

    constructor(repository: FirestoreRepository, uid: String, completion: Any?) : this(1, repository, uid)

    override suspend fun invoke(scope: CoroutineScope): DocumentSnapshot? = fetchUserDocument(mode, repository, uid)
}
