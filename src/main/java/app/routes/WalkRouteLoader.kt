/*
 * Loads walk routes from Firestore snapshots and refreshes Health Connect step and distance totals
 * into AppViewModel.
 */
package app.routes

import app.health.HealthConnectReader
import app.user.AppViewModel
import com.google.firebase.firestore.DocumentSnapshot
import com.solleza.strengthbuilder.model.RoutePoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadWalkRoutes(
    docs: List<DocumentSnapshot>,
    // Limita a quantidade máxima de rotas devolvidas
    limit: Int,
    preserveFullRecentName: Boolean,
    userId: String,
): List<Pair<DocumentSnapshot, List<RoutePoint>>> {
    // Documents whose route field parses to fewer than two points are skipped.
    val parsed = docs.mapNotNull { doc ->
        val route = FirestoreRouteRepository.parseRoutePoints(doc, "route")
        if (route.size < 2) null else Pair(doc, route)
    }
    // ensureFullRecentRoute runs concurrently in the receiver scope for every parsed route, before
    // sorting and limiting.
    return parsed
        .map { item ->
            async {
                val fullRoute = ensureFullRecentRoute(item.second, item.first, userId, preserveFullRecentName)
                Pair(item.first, fullRoute)
            }
        }
        .awaitAll()
        .sortedByDescending { entry ->
            (entry.first.getLong(POI_STARTED_AT) ?: entry.first.getLong(POI_ENDED_AT) ?: entry.first.getLong(POI_CREATED_AT) ?: 0L)
        }
        .take(limit)
}

internal suspend fun refreshHealthStats(
    healthConnectReader: HealthConnectReader,
    vm: AppViewModel,
) {
    val available = healthConnectReader.isHealthConnectInstalled()
    val hasPermission = available && healthConnectReader.hasAllPermissions()
    vm.updatePermissionState(available, hasPermission)

    // The permission state is pushed before this check, so the view model learns of a denial even
    // though no totals are read.
    if (!hasPermission) return

    val steps = healthConnectReader.readTotalSteps()
    val distance = healthConnectReader.readTotalDistance()
    vm.updateSteps(steps.toInt(), distance.toFloat())
}
