/*
 * Runs one suspending job chosen by kind for a start hash. Kind 0 returns up to 80 popularRoutes
 * documents ordered by startHash from that hash. The other kinds update the route repository or
 * increment territory usage and return Unit. Every failure is swallowed.
 */
package app.routes

import app.ui3.AppUi
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/** Suspending jobs keyed by a start hash: popular-route lookup and best-effort updates. */
internal class PopularRouteQuery(private val kind: Int, private val hash: String) {
    suspend fun run(): Any = when (kind) {
        // A failed query yields an empty list instead of throwing, so callers need no error
        // handling.
        0 -> runCatching {
            FirebaseFirestore.getInstance().collection("popularRoutes")
                .orderBy("startHash")
                .startAt(hash).endAt(hash + "\uf8ff")
                .limit(80)
                .get()
                .await()
                .documents
        }.getOrDefault(emptyList())
        1 -> {
            // Any exception from the update is discarded, and Unit is returned either way.
            runCatching { AppUi.routeRepository().update(hash) }
            Unit
        }
        2 -> {
            runCatching { TerritoryRepository.incrementUsageCount(hash) }
            Unit
        }
        else -> {
            runCatching { TerritoryRepository.incrementUsageCount(hash) }
            Unit
        }
    }
}
