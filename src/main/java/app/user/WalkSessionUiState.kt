package app.user

import com.solleza.strengthbuilder.model.ActivityType
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.WalkSession

/**
 * Live state of the walk being tracked. gpsAccuracy is -1 while unknown; savedSession holds the
 * finished walk once it is saved. isRunning, gpsReady and the
 * figures a snapshot saves are plain fields for Java readers.
 */
data class WalkSessionUiState(
    @JvmField val isRunning: Boolean = false,
    val isPaused: Boolean = false,
    val durationSeconds: Long = 0L,
    @JvmField val steps: Int = 0,
    @JvmField val distanceMeters: Float = 0f,
    @JvmField val calories: Int = 0,
    val gpsAccuracy: Float = -1f,
    @JvmField val gpsReady: Boolean = false,
    @JvmField val elevationGainM: Float = 0f,
    @JvmField val route: List<RoutePoint> = emptyList(),
    val plannedRoute: List<RoutePoint> = emptyList(),
    val sessionSaved: Boolean = false,
    val savedSession: WalkSession? = null,
    val activityType: String = ActivityType.WALK_OUTDOOR.key,
    val coinsEarned: Long = 0L,
    // The saved walk's route went to the community map (the summary's share).
    val sharedToCommunity: Boolean = false
) {
    /** True while a walk is being recorded (the notification's stop acts only then). */
    val isActive: Boolean get() = isRunning

    /** The walk's active time in ms (the walk screen's summary). */
    val durationMillis: Long get() = durationSeconds * 1000L

    /** The path walked so far (the walk screen's map). */
    val routePoints: List<RoutePoint> get() = route

    /** The last recorded position, or null before the first fix. */
    val currentLocation: RoutePoint? get() = route.lastOrNull()
}
