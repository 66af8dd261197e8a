/*
 * Runs one of two explore-screen jobs against MapViewModel's uiState: loading route
 * recommendations around the user, or sharing a route and refreshing the community list. Each
 * branch sets its loading flag first and clears it in each ending it reaches. The first branch
 * reads items as a Set and the other as a List of RoutePoint, so a mismatched collection fails the
 * cast.
 */
package app.user

import app.routes.FirestoreRouteRepository
import app.routes.RouteSearchError
import app.routes.RouteSearchSkipped
import app.routes.RoutesResult
import app.routes.searchRoutesLive
import com.solleza.strengthbuilder.model.RoutePoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Kind 0 loads route recommendations near the user; any other kind shares a route and refreshes the popular list. */
internal class ExploreRoutesCoroutine(
    private val kind: Int,
    private val viewModel: MapViewModel,
    private val radiusKm: Double,
    private val items: Collection<*>,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                viewModel.uiState.update { it.copy(recsLoading = true, recs = emptyList(), recsMessage = null) }
                // A cached location is used when present; otherwise fetchLocation is awaited and
                // the state is read again.
                val loc = viewModel.uiState.value.location
                    ?: run {
                        viewModel.fetchLocation()
                        viewModel.uiState.value.location
                    }
                // Still no location: the search is skipped and the stored location error, or a
                // generic text, becomes the message.
                if (loc == null) {
                    viewModel.uiState.update {
                        it.copy(
                            recsLoading = false,
                            recsMessage = viewModel.uiState.value.locationError ?: "Couldn't get your location.",
                        )
                    }
                    return
                }
                // An empty successful result shows a no-routes message, and a skipped search marks
                // recommendations as not configured.
                when (val r = withContext(Dispatchers.IO) { searchRoutesLive(radiusKm, loc, items as Set<*>) }) {
                    is RoutesResult -> viewModel.uiState.update {
                        it.copy(recsLoading = false, recs = r.routes,
                            recsMessage = if (r.routes.isEmpty()) "No routes found here." else null)
                    }
                    is RouteSearchError -> viewModel.uiState.update { it.copy(recsLoading = false, recsMessage = r.message) }
                    RouteSearchSkipped -> viewModel.uiState.update { it.copy(recsLoading = false, recsConfigured = false) }
                }
            }

            else -> {
                viewModel.uiState.update { it.copy(popularLoading = true, popularMessage = null) }
                @Suppress("UNCHECKED_CAST")
                val saved = runCatching { viewModel.userDisplayName.let { name ->
                    FirestoreRouteRepository.saveRoute(items as List<RoutePoint>, radiusKm, name)
                }
                }
                val loc = viewModel.uiState.value.location
                // Without a location the previous popular list stays.
                val popular = loc?.let { FirestoreRouteRepository.fetchRoutesNearPoint(it, 15) } ?: viewModel.uiState.value.popular
                viewModel.uiState.update { current ->
                    current.copy(
                        popularLoading = false,
                        popular = popular,
                        popularMessage = if (saved.getOrNull() != null) "✓ Shared to the community — others nearby can walk it now!"
                                         else "Couldn't share the route. Check your connection and try again.",
                    )
                }
            }
        }
    }
}
