package app.user

import com.solleza.strengthbuilder.model.ActivityType
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.WalkSession

/**
 * Live state of the walk being tracked. gpsAccuracy is -1 while unknown; savedSession holds the
 * finished walk once it is saved. isRunning and gpsReady are plain fields for Java readers.
 */
data class WalkSessionUiState(
    @JvmField val isRunning: Boolean = false,
    val isPaused: Boolean = false,
    val durationSeconds: Long = 0L,
    val steps: Int = 0,
    val distanceMeters: Float = 0f,
    val calories: Int = 0,
    val gpsAccuracy: Float = -1f,
    @JvmField val gpsReady: Boolean = false,
    val elevationGainM: Float = 0f,
    val route: List<RoutePoint> = emptyList(),
    val plannedRoute: List<RoutePoint> = emptyList(),
    val sessionSaved: Boolean = false,
    val savedSession: WalkSession? = null,
    val activityType: String = ActivityType.WALK_OUTDOOR.key,
    val coinsEarned: Long = 0L
) {
    /** True while a walk is being recorded (the notification's stop acts only then). */
    val isActive: Boolean get() = isRunning

    /** True while the walk records (the actions' name for [isRunning]). */
    val isRecording: Boolean get() = isRunning

    /** True once the walk's session is saved: a finished walk is left as is. */
    val isFinished: Boolean get() = sessionSaved
}
