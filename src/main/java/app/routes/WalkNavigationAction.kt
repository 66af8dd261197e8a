package app.routes

import app.user.WalkSessionUiState
import app.user.WalkViewModel
import c1.h1_2
import com.solleza.strengthbuilder.model.RoutePoint
import j9.f0_2

/**
 * Starts a walk along a route picked on the explore tab or a map: the route (its points) becomes
 * the walk's planned route, unless a walk is already being recorded ([sessionState]), and the walk
 * session opens. [kind] 7 is the only one the graph builds.
 */
class WalkNavigationAction(
    val walkViewModel: WalkViewModel,
    val navController: f0_2,
    val sessionState: h1_2<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(route: Any?): Any? {
        val running = (sessionState.value as? WalkSessionUiState)?.isRunning == true
        if (!running) walkViewModel.setPlannedRoute(route as? List<RoutePoint> ?: emptyList())
        f0_2.m(navController, "walk_session", null, 6)
        return Unit
    }
}
