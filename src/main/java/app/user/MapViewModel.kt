package app.user

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.withTimeoutOrNull
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.flow.BackgroundTask
import app.geo.launchInLifecycle
import app.routes.CachedCoverage
import app.routes.buildExploreDerived
import app.ui3.AppUi
import com.solleza.strengthbuilder.model.CoverageStats
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.WalkSession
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

    /** Where the user was last seen walking; used when the device gives no position. */
    var fallbackLocation: RoutePoint? = null

    /**
     * Reads the current location into the state (the device's last known position, else a fresh fix, else
     * [fallbackLocation]), or an error message when it can't.
     */
    @SuppressLint("MissingPermission")
    suspend fun fetchLocation() {
        uiState.update { it.copy(locating = true, locationError = null) }
        val context = getApplication<Application>()
        val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        val point = if (!permitted) null else runCatching {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                ?: withTimeoutOrNull(5_000) {
                    LocationServices.getFusedLocationProviderClient(context).getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await()
                }
        }.getOrNull()?.let { RoutePoint(it.latitude, it.longitude) } ?: fallbackLocation
        uiState.update {
            when {
                point != null -> it.copy(locating = false, location = point, locationError = null)
                !permitted -> it.copy(locating = false, locationError = "Location permission is needed to explore nearby.")
                else -> it.copy(locating = false, locationError = "Couldn't get your location.")
            }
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

    /** Reads the location, then the community routes near it (BackgroundTask kind 23) and the week's leaderboard. */
    fun refresh() {
        if (!uiState.value.popularLoading) launchInLifecycle { BackgroundTask(this@MapViewModel, 23).invoke(null) }
        launchInLifecycle {
            val board = runCatching { AppUi.getLazyInstance().findLeaderboard("") }.getOrDefault(emptyList())
            uiState.update { it.copy(leaderboard = board.filterIsInstance<LeaderboardUser>()) }
        }
    }

    /** The last coverage worked out, with when and for which walks (their signature). */
    private var cachedCoverage: CachedCoverage? = null

    /** Works out the cells [sessions] discovered, unless the walks are the ones already counted. */
    fun refreshCoverage(sessions: List<WalkSession>) {
        val derived = buildExploreDerived(sessions)
        val cached = cachedCoverage?.takeIf { it.signature == derived.coverageSignature }
            ?: CachedCoverage(CoverageStats(derived.stats.cellCount, derived.stats.areaSqKm), System.currentTimeMillis(), derived.coverageSignature)
                .also { cachedCoverage = it }
        uiState.update {
            it.copy(progress = derived.stats, coverage = cached.stats, coverageComputedAt = cached.computedAt, coverageSignature = cached.signature)
        }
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
