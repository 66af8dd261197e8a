package app.user

import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RoutePoint
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched route actions of the explore screens; [kind] selects the body. Kind 0 shares the walk [second] (its
 * points) of [third] meters from the view model [first] as a community route; kind 1 stores the like [second] of
 * the route [first] (the screen already shows it) through the view model [third], undoing it on failure; kind 2
 * does the same through the global map's view model (MapViewModel2).
 */
class RouteActionContinuation(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 0: shares [route] of [distanceMeters] from [viewModel]. */
    constructor(viewModel: MapViewModel, route: List<RoutePoint>, distanceMeters: Float, completion: Continuation<*>?) :
        this(viewModel, route, distanceMeters, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (first as MapViewModel).shareRoute(second as List<RoutePoint>, (third as Number).toDouble())
            2 -> (third as MapViewModel2).toggleLikeTerritory(first as PopularRoute, second as Boolean)
            else -> (third as MapViewModel).toggleLikeRoute(first as PopularRoute, second as Boolean)
        }
    }
}
