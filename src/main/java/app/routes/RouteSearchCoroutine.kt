package app.routes

import com.solleza.strengthbuilder.model.RoutePoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot

/**
 * Fetches the candidate route variants via [fetchRouteAttempts], drops failed
 * ones, de-duplicates them by (point count, 100 m distance bucket) and
 * recomputes each against [visitedCells]. Routes within 10% of [target] meters
 * whose start and end lie at most 200 m apart are preferred; if there are none,
 * all candidates are kept. Returns them sorted as [RoutesResult], or a
 * [RouteSearchError] on empty results or failure.
 */
suspend fun routeSearch(
    target: Double,
    point: RoutePoint,
    visitedCells: Set<String>
): RouteSearchResult {
    if ("eyJvcmciOiI1YjNjZTM1OTc4NTExMTAwMDFjZjYyNDgiLCJpZCI6IjNlMzVlYTMyOTFjOTQ2OTk4MzM5YTZjYTg3MDgyYTM0IiwiaCI6Im11cm11cjY0In0=".isBlank()) {
        return RouteSearchSkipped
    }

    return runCatching { coroutineScope { fetchRouteAttempts(point, target) } }.mapCatching { attempts ->
        val candidates = attempts.filterNotNull()
        if (candidates.isEmpty()) {
            return@mapCatching RouteSearchError("Couldn't generate routes here — try a different distance.")
        }

        // Routes with the same point count and the same 100 m bucket count as duplicates, and the
        // first is kept: 4050 m and 4099 m both fall in bucket 40.
        val distinct = candidates.distinctBy {
            Pair(
                it.points.size,
                (it.distanceMeters / 100).toInt()
            )
        }

        val scored = distinct.map { it.copy(noveltyPct = TerritoryService.percentUnclaimed(it.points, visitedCells)) }

        // With a 5000 m target the tolerance is 500 m, so 4500 to 5500 m pass.
        val tolerance = 0.1 * target
        val inRange = scored.filter { route ->
            if (abs(route.distanceMeters - target) > tolerance) return@filter false
            val points = route.points
            // Straight-line gap between the first and the last point, in meters.
            val gap = if (points.size < 2) {
                // With fewer than two points no gap can be measured, so the route fails the 200 m
                // check.
                Double.MAX_VALUE
            } else {
                val first = points.first()
                val last = points.last()
                val midLat = Math.toRadians((last.lat + first.lat) / 2.0)
                // At 111320 m per degree, the longitude difference is scaled by the cosine of the
                // mean latitude.
                val dx = (last.lng - first.lng) * 111320.0
                hypot(cos(midLat) * dx, (last.lat - first.lat) * 111320.0)
            }
            gap <= 200.0
        }

        // If nothing passes both checks, every scored route is kept.
        val prospective = if (inRange.isNotEmpty()) inRange else scored

        val sorted = prospective.sortedWith(RouteScoreComparator(RouteScorer(6), target))
        RoutesResult(sorted)
    }.getOrElse { throwable ->
        if (throwable is CancellationException) throw throwable
        RouteSearchError(throwable.message ?: "Network error — check your connection")
    }
}
