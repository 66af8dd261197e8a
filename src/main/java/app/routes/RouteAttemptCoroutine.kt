package app.routes

import com.solleza.strengthbuilder.model.RecommendedRoute
import com.solleza.strengthbuilder.model.RoutePoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fetches route variants 1 to 6 around [point] in parallel. A variant whose
 * fetch fails comes back as null.
 */
suspend fun CoroutineScope.fetchRouteAttempts(point: RoutePoint, distance: Double): List<RecommendedRoute?> =
    (1..6).map { variant -> async { routeAttempt(point, distance, variant) } }.awaitAll()

/**
 * Fetches one candidate route variant from [TerritoryService]. Returns null
 * if the fetch fails.
 */
suspend fun routeAttempt(
    point: RoutePoint,
    distance: Double,
    variant: Int
): RecommendedRoute? {
    // runCatching catches every Throwable, including cancellation, so this variant turns any
    // failure into null and never cancels its sibling fetches.
    val result = runCatching { TerritoryService.fetchRoute(point, distance, variant) }

    return result.getOrNull()
}
