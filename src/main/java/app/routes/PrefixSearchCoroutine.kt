/*
 * Runs Firestore prefix range queries ordered ascending and capped per call; any failure,
 * including a query error, is caught by runCatching and returned as an empty list.
 */
package app.routes

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import kotlinx.coroutines.tasks.await

// "\uf8ff" closes the range so that every value starting with the prefix matches
suspend fun searchStartHashes(
    repository: FirestoreRouteRepository,
    prefix: String
): List<String> = runCatching {
    repository.firestore.collection("popularRoutes")
        .orderBy("startHash")
        .startAt(prefix)
        .endAt(prefix + "\uf8ff")
        .limit(300)
        .get()
        .await()
        .documents
        .mapNotNull { it.getString("startHash") }
}.getOrDefault(emptyList())

suspend fun searchRouteStats(
    repository: FirestoreRouteRepository,
    prefix: String
): List<DocumentSnapshot> = runCatching {
    // Here the range is on the document id itself, so the prefix matches ids rather than a field
    // value.
    repository.firestore.collection("routeStats")
        .orderBy(FieldPath.documentId())
        .startAt(prefix)
        .endAt(prefix + "\uf8ff")
        .limit(200)
        .get()
        .await()
        .documents
}.getOrDefault(emptyList())
