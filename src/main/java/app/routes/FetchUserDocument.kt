/*
 * Reads the Firestore document users/<s> through the repository and returns its snapshot only when
 * that document exists; any nonzero mode skips the length check.
 */
package app.routes

import app.log.WalkScreenComponents
import com.google.firebase.firestore.DocumentSnapshot
import java.util.concurrent.CancellationException

// Mode 0 only looks up ids of 20 to 40 characters; failures yield null.
suspend fun fetchUserDocument(i: Int, repository: ChatRepository, s: String): DocumentSnapshot? = if (i == 0 && s.length !in 20..40) null else try {
    val doc = WalkScreenComponents.awaitTask(repository.firestore.document("users/" + s).get())
    val ds = doc as DocumentSnapshot
    if (ds.exists()) 
        ds
    else
        null
} catch (e: CancellationException) {
    // Cancellation is rethrown so the calling coroutine still stops, rather than the catch-all
    // below turning it into a null result.
    throw e
} catch (e: Throwable) {
    null
}
