/*
 * Fans a list of prefixes out into parallel Firestore prefix queries, one async per prefix in the
 * caller's scope, and merges the results in prefix order; an empty prefix list yields an empty
 * result.
 */
package app.routes

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun searchAllPrefixes(
    prefixes: List<String>,
    scope: CoroutineScope,
    repository: FirestoreRouteRepository
): List<String> {
    val deferredPrefixes: List<kotlinx.coroutines.Deferred<List<String>>> =
        prefixes.map { prefix ->
            scope.async { searchStartHashes(repository, prefix) }
        }
    return deferredPrefixes.awaitAll().flatten()
}

suspend fun searchAllRouteStats(
    prefixes: List<String>,
    scope: CoroutineScope,
    repository: FirestoreRouteRepository
): List<DocumentSnapshot> {
    val deferredPrefixes: List<kotlinx.coroutines.Deferred<List<DocumentSnapshot>>> =
        prefixes.map { prefix ->
            scope.async { searchRouteStats(repository, prefix) }
        }
    // Overlapping prefixes can return the same document, so results are de-duplicated by document
    // id, keeping the first occurrence.
    return deferredPrefixes.awaitAll().flatten().distinctBy { it.id }
}
