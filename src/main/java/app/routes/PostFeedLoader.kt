/*
 * Loads the 30 newest posts and passes each one, with the user's hidden post ids, to
 * SuspendTaskContinuation concurrently in the given scope.
 */
package app.routes

import com.google.firebase.firestore.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException

class PostFeedLoader(val repo: ChatRepository, val uid: String) {
    suspend fun load(scope: CoroutineScope): List<Any?> {
        val snap = repo.db.collection("posts")
            .orderBy("ts", Query.Direction.DESCENDING).limit(30).get().await()
        // A failed hidden-id lookup falls back to an empty set, and cancellation is still
        // rethrown.
        val hidden = try { repo.getHiddenPostIds(uid) } catch (e: CancellationException) { throw e } catch (_: Throwable) { emptySet() }
        val deferreds = snap.documents.map { scope.async { SuspendTaskContinuation(it, hidden, repo, uid, null)(null) } }
        // awaitAll keeps the order of the deferreds, so results stay newest first.
        return deferreds.awaitAll().toList()
    }
}
