package app.user

import android.app.Application
import app.firebase.FirebaseProvider
import app.geo.LifecycleLaunch
import app.routes.ChatRepository
import app.routes.FirestoreRouteRepository
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.isOutdoor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * The walk screens' view model under the name the shell and the walk screens use: the walk tracker
 * itself ([LocationTracker]: steps, GPS route, stride, body weight, the resumable session, the
 * active timer), whose state the today tab and the walk screens read.
 */
open class WalkViewModel(application: Application) : LocationTracker(application) {

    /** The tracker whose session a saved walk resets (SuspendTaskContinuation kind 15). */
    val tracker: LocationTracker get() = this

    /** The coins the last saved walk earned (SuspendTaskContinuation kind 15). */
    val rewards = kotlinx.coroutines.flow.MutableStateFlow(WalkReward())

    /** The walk's step goal (its service's notification runs to it), as the walk screen sets the user's (WalkServiceCoroutine kind 0). */
    var configuredValue: Int
        get() = stepGoal
        set(value) { stepGoal = value }

    // The notification's stop reaches the walk through WalkServiceCoroutine kind 1 (stopEvents, ActionCollector kind 9).
    init { @Suppress("UNCHECKED_CAST") LifecycleLaunch.launch(this, app.ui2.WalkServiceCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }

    /** The route the next walk follows (empty for a free walk); the walk screen draws it. */
    fun setPlannedRoute(points: List<RoutePoint>) {
        setRoute(points)
    }

    /**
     * The notification's stop (WalkForegroundService.stopEvents, as ActionCollector kind 9 hands it
     * on while a walk is active): the walk being recorded is finished and saved.
     */
    fun refreshMetrics() {
        finishSession()
        shareIfAutomatic()
        // Handled: its replay must not stop the walk a later tracker resumes (the next start's).
        com.solleza.strengthbuilder.service.WalkForegroundService.stopEvents.resetReplayCache()
    }

    /**
     * Ends the walk (ActionRunner kinds 7 and 22: before a new walk, or before its summary): one being recorded is
     * finished and saved, a saved walk's waiting summary is closed.
     */
    fun finishWalk() {
        if (uiState.value.isRunning) finishSession() else dismissSummary()
    }

    /** The walk screen's stop button (TimerController mode 1). */
    fun stopWalk() {
        finishSession()
        shareIfAutomatic()
    }

    /**
     * With "Share my routes automatically" on (SettingsStore), the saved outdoor walk is shared as its summary's share
     * does.
     */
    private fun shareIfAutomatic() {
        val saved = uiState.value.savedSession?.takeIf { it.isOutdoor() && it.route.size >= 2 } ?: return
        LifecycleLaunch.launch(this) {
            if (app.routes.SettingsStore(getApplication()).isAutoShareRoutesEnabled()) discardSession(saved)
        }
    }

    /**
     * The walk screen's start button: records a new walk of [activityType] (an ActivityType key), at the stride the
     * signed-in account's walks taught (CalorieUpdateCoroutine kind 0).
     */
    fun start(activityType: String) {
        LifecycleLaunch.launch(this) { CalorieUpdateCoroutine(this@WalkViewModel, 0)(this) }
        startSession(activityType)
    }

    /** The walk screen's pause / resume button (TimerController mode 0). */
    fun togglePause() {
        app.ui2.TimerController(this, 0).invoke()
    }

    /** The walk screen's stop button (TimerController mode 1): the walk is finished and saved. */
    fun stop() {
        app.ui2.TimerController(this, 1).invoke()
    }

    /** Closes the saved walk's summary; the walk stays saved. */
    fun dismissSummary() {
        uiState.update { it.copy(sessionSaved = false, savedSession = null) }
    }

    /**
     * The walk summary's share to the community map (WalkContent calls it under this name): the saved walk's route
     * goes to the community routes (FirestoreRouteRepository.saveRoute) under the walker's name ("Walker" when it is
     * blank, as the first commit's share of the walk, ActionRunnable kind 22, names it), and the summary then says so.
     */
    fun discardSession(session: WalkSession) {
        LifecycleLaunch.launch(this) {
            val name = FirebaseProvider.get().auth.currentUser?.displayName?.takeUnless { it.isBlank() } ?: "Walker"
            val saved = runCatching { FirestoreRouteRepository.saveRoute(session.route, session.distanceMeters.toDouble(), name) }
                .onFailure { if (it is CancellationException) throw it }.getOrNull()
            if (saved != null) uiState.update { it.copy(sharedToCommunity = true) }
            else android.os.Handler(android.os.Looper.getMainLooper()).post {
                android.widget.Toast.makeText(getApplication<Application>(), "Couldn't share the route", android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Drops the saved walk's summary and the walk's state, leaving the screen ready for a new walk; the entry its
     * stop stored (finishSession, keyed as SettingsStore.saveSession keys it) is deleted, then [onDeleted] runs, else
     * [onFailed].
     */
    fun deleteSession(session: WalkSession, onFailed: () -> Unit = {}, onDeleted: () -> Unit = {}) {
        reset()
        val uid = FirebaseProvider.get().auth.currentUser?.uid ?: return
        LifecycleLaunch.launch(this) {
            runCatching { ChatRepository.instance.deleteEntry(uid, session.id.ifBlank { session.startTs.toString() }) }
                .onFailure { onFailed() }.onSuccess { onDeleted() }
        }
    }

    // The walk start of the walk screen's start button (ActionRunnable kind 20) keeps its own figures: no other
    // tracker field holds them, so they stand here as plain fields that start resets.

    /** The live figures the start sets (kind 20); the tracker's own [state] stays the screens' source. */
    val sessionState = kotlinx.coroutines.flow.MutableStateFlow(TrackingState())

    /** The tick that runs while the walk records (v.m0_2), cancelled before a new start replaces it. */
    var trackingJob: kotlinx.coroutines.Job? = null

    var startedAt: Long = 0L
    var pausedTotalMs: Long = 0L
    var startElapsed: Long = 0L
    var lastResumeElapsed: Long = 0L
    var paused: Boolean = false
    var lastLocation: android.location.Location? = null
    var stepBaseline: Int = -1
    var stepDistance: Float = 0f
    var lastStepReading: Float? = null
    var steps: Int = 0
    var lastStepTimestamp: Long = 0L
    var idleSince: Long = 0L
    var lastSplit: Long? = null
    var splitIndex: Int = 0
    var lastGpsPoint: android.location.Location? = null
    var gpsDistance: Double = 0.0

    /** The application context the walk's service is started with. */
    fun appContext(): android.content.Context = getApplication<Application>()

    /** The intent of the walk's foreground service. */
    val serviceIntent: android.content.Intent
        get() = android.content.Intent(appContext(), com.solleza.strengthbuilder.service.WalkForegroundService::class.java)

    companion object {
        /** Picks up a walk that was recording when the app was last closed (the tracker's own resume). */
        @JvmStatic
        suspend fun resumeSession(viewModel: WalkViewModel) {
            viewModel.resumeSession()
        }
    }
}

/** The figures a walk start (ActionRunnable kind 20) zeroes: tracking flag, pause, time, steps, distance, ... */
data class TrackingState(
    val isTracking: Boolean = false,
    val isPaused: Boolean = false,
    val elapsedMillis: Long = 0L,
    val steps: Int = 0,
    val distanceMeters: Float = 0f,
    val calories: Int = 0,
    val elevation: Float = -1f,
    val autoPaused: Boolean = false,
    val speed: Float = 0f,
    val route: List<RoutePoint> = emptyList(),
    val activityType: String = com.solleza.strengthbuilder.model.ActivityType.WALK_OUTDOOR.key,
)

/** The coins a saved walk earned; null until one is saved. */
data class WalkReward(val lastReward: Long? = null)

/** The shell's name for the walk view model, whose state the stats of the today tab come from. */
typealias StatsViewModel = WalkViewModel
