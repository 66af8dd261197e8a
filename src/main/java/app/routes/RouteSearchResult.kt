package app.routes

import com.solleza.strengthbuilder.model.RecommendedRoute
import com.solleza.strengthbuilder.model.RoutePoint
import kotlin.math.abs

/** Outcome of a route search: [RoutesResult], [RouteSearchError] or [RouteSearchSkipped]. */
sealed interface RouteSearchResult

/** The name [RoutesResult] gives the same outcome type. */
typealias RouteResult = RouteSearchResult

/** The search failed or found nothing; [message] is shown to the user. */
data class RouteSearchError(val message: String) : RouteSearchResult {
    override fun toString(): String = "Error(message=$message)"
}

/** No route service is configured, so no search ran. */
data object RouteSearchSkipped : RouteSearchResult

/** Element type of [RoutesResult.routes]. */
typealias RouteModel = RecommendedRoute

/**
 * Scores a candidate route: its novelty (percent of unclaimed cells) less [distanceWeight] points
 * for every 10% that its length misses the target by.
 */
class RouteScorer(private val distanceWeight: Int) {
    fun score(route: RecommendedRoute, target: Double): Double {
        val deviation = if (target > 0.0) abs(route.distanceMeters - target) / target else 0.0
        return route.noveltyPct - distanceWeight * deviation * 10.0
    }
}

/** Orders routes best first by [scorer] against [target] meters. */
class RouteScoreComparator(private val scorer: RouteScorer, private val target: Double) : Comparator<RecommendedRoute> {
    override fun compare(a: RecommendedRoute, b: RecommendedRoute): Int =
        scorer.score(b, target).compareTo(scorer.score(a, target))
}

/** Searches loop routes of about [distanceMeters] starting at [start], scored against [visitedCells]. */
suspend fun searchRoutesLive(distanceMeters: Double, start: RoutePoint, visitedCells: Set<*>): RouteSearchResult =
    routeSearch(distanceMeters, start, visitedCells.filterIsInstanceTo(HashSet<String>()))
