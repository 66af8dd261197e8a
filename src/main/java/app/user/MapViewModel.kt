package app.user

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.geo.launchInLifecycle
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.auth.FirebaseAuth
import com.solleza.strengthbuilder.model.PopularRoute
import com.solleza.strengthbuilder.model.RoutePoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The explore screen's state: the user's location, route recommendations and shared routes. */
class MapViewModel(app: Application) : AndroidViewModel(app) {

    /** Each section of the explore screen updates its own fields of this state. */
    val uiState = MutableStateFlow(ExploreUiState())

    /** The signed-in user's name as shared routes show it, or null when signed out. */
    val userDisplayName: String?
        get() {
            val user = FirebaseAuth.getInstance().currentUser ?: return null
            return user.displayName?.takeIf { it.isNotBlank() } ?: user.email?.substringBefore("@")
        }

    /** Reads the current location into the state, or an error message when it can't. */
    @SuppressLint("MissingPermission")
    suspend fun fetchLocation() {
        uiState.update { it.copy(locating = true, locationError = null) }
        val point = try {
            LocationServices.getFusedLocationProviderClient(getApplication<Application>())
                .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await()
                ?.let { RoutePoint(it.latitude, it.longitude) }
        } catch (e: SecurityException) {
            uiState.update { it.copy(locating = false, locationError = "Location permission is needed to explore nearby.") }
            return
        } catch (e: Exception) {
            null
        }
        uiState.update {
            if (point == null) it.copy(locating = false, locationError = "Couldn't get your location.")
            else it.copy(locating = false, location = point, locationError = null)
        }
    }

    /** Reads the location anew even when one is already known. */
    suspend fun refreshLocation() = fetchLocation()

    /**
     * Searches loop routes of about [distanceMeters] around the user, ranked by how many of their
     * cells are outside [visitedCells].
     */
    fun recordVisitedCells(distanceMeters: Double, visitedCells: Set<*>) {
        // One search at a time.
        if (uiState.value.recsLoading) return
        launchInLifecycle { ExploreRoutesCoroutine(0, this@MapViewModel, distanceMeters, visitedCells).run() }
    }

    /** Shares [points] (a walk of [distanceMeters]) as a community route, then reloads the nearby ones. */
    suspend fun shareRoute(points: List<RoutePoint>, distanceMeters: Double) {
        ExploreRoutesCoroutine(1, this, distanceMeters, points).run()
    }

    /** Shows [route] as liked or not in the popular list, adjusting its like count. */
    fun toggleLike(route: PopularRoute, liked: Boolean) {
        uiState.update { st ->
            st.copy(popular = st.popular.map { r ->
                if (r.id != route.id || r.likedByMe == liked) r
                else r.copy(likedByMe = liked, likes = (r.likes + if (liked) 1 else -1).coerceAtLeast(0))
            })
        }
    }

    companion object {
        /** Shows [route] as liked or not in [viewModel]'s popular list (the like is stored separately). */
        @JvmStatic
        fun updateLiked(viewModel: MapViewModel, route: PopularRoute, liked: Boolean) = viewModel.toggleLike(route, liked)

        /** fetchLocation for Java callers that pass their continuation. */
        @JvmStatic
        fun fetchLocation(viewModel: MapViewModel, continuation: Continuation<Any?>): Any? =
            (suspend { viewModel.fetchLocation() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
