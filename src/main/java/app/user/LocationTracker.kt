package app.user

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

import app.dispatch3.DateSeparator as AnalyticsTracker
import app.firebase.FirebaseProvider
import app.geo.LifecycleLaunch
import app.geo.LocationFilter
import app.maps.util.MapsSupport
import app.routes.ChatRepository
import app.routes.SettingsStore
import app.routes.WalkSessionStore

import com.google.android.gms.internal.location.zzaj
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.location.LocationRequest

import com.solleza.strengthbuilder.StrengthBuilderApp
import com.solleza.strengthbuilder.model.ActivityType
import com.solleza.strengthbuilder.model.RoutePoint
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.isOutdoor
import com.solleza.strengthbuilder.service.ActivityRecognitionReceiver
import com.solleza.strengthbuilder.service.WalkForegroundService

import java.time.Instant
import java.time.ZoneId
import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Minimum confident fixes (each accepted ≤20 m apart) before trusting GPS. */
private const val CONVERGENCE_COUNT = 3
private const val CONVERGENCE_RADIUS_M = 20f

open class LocationTracker(app: Application) : AndroidViewModel(app) {

    internal val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    internal val stepCounter: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
    private val locationClient = zzbi(app)
    private val _state = MutableStateFlow(WalkSessionUiState())
    val state: StateFlow<WalkSessionUiState> = _state.asStateFlow()
    // The state as the step listener updates it.
    internal val uiState get() = _state
    @JvmField internal val sessionStore = WalkSessionStore(app)
    internal val walkRepository = SettingsStore(app)

    // Body stats used for the stride estimate
    @JvmField internal var weightKg = 70f
    @JvmField internal var heightCm = 175f
    // Learned from real walks (distance / steps), kept within 0.4–1.0 m.
    // @Volatile because it is read outside this class and written in finishSession.
    @Volatile @JvmField internal var strideFactor = 0f

    internal fun strideFactor(): Float {
        // Use the learned value when it is in range; otherwise estimate from height.
        if (strideFactor in 0.40f..1.0f) {
            return strideFactor
        }
        // For example, 175 cm × 0.414 gives 0.7245 m.
        return (heightCm / 100f * 0.414f).coerceIn(0.40f, 1.0f)
    }

    internal var stepGoal = 10000
    @JvmField internal var activityType = ActivityType.WALK_OUTDOOR.key

    // Active timer — accumulates movement-ON time only
    private var activeSeconds = 0L
    private var activeSegmentStart = 0L   // elapsedRealtime() when current moving segment started

    // State flags
    @JvmField internal var manualPaused = false
    @JvmField internal var autoPaused = false
    @JvmField internal var lastMovedAt = 0L   // elapsedRealtime() of most recent confirmed movement
    internal var pausedAt    = 0L
    @JvmField internal var lastFixAt   = 0L   // elapsedRealtime() of the last accepted fix
    private var lastFixTime = 0L   // elapsedRealtime() when the previous usable fix arrived
    private var updateJob  : Job? = null
    internal var stepListener      : StepSensorListener?     = null
    private var locationCallback  : LocationUpdateCallback? = null
    internal var lastAcceptedLocation: Location? = null
    @JvmField internal var startTime = 0L

    // Position where auto-pause began; moving more than 10 m away from it resumes the walk.
    @JvmField internal var autoPauseAnchor: Location? = null

    // Consecutive fixes rejected as too fast
    private var slowFixCount    = 0

    // Kalman filter state: latitude/longitude estimate, variance (negative = no estimate yet)
    // and the fix time in milliseconds.
    internal val gpsFilter      = LocationFilter().apply { variance = -1.0 }
    // Elevation smoothing
    private var lastAltitude:   Double? = null
    private var smoothedAltitude = 0.0
    // Baseline steps/distance captured after GPS converges; used for stride calibration.
    private var baseSteps       = -1
    private var baselineDistance = 0f

    internal suspend fun resumeSession() {
        if (_state.value.isRunning) return
        if (!WalkSessionStore.isSessionActive(sessionStore)) return
        val snap = sessionStore.loadSession() ?: return
        // Snapshots under 5 s with zero steps are discarded instead of resumed.
        if (snap.durationSeconds < 5L && snap.steps == 0) { sessionStore.clear(); return }

        // Restore body stats so stride estimate is calibrated for this user
        runCatching {
            walkRepository.loadUserProfile()?.let { p ->
                weightKg = p.weight
                heightCm = p.height.takeIf { h -> h > 0f } ?: heightCm
            }
        }

        // A walk started while the snapshot was loading takes precedence over the resume.
        if (_state.value.isRunning) return
        activityType  = snap.activityType
        startTime     = snap.startTs
        activeSeconds = snap.durationSeconds
        // The time the app was not running is not counted; a new active segment starts now.
        activeSegmentStart = SystemClock.elapsedRealtime()
        lastMovedAt   = SystemClock.elapsedRealtime()
        lastFixAt      = SystemClock.elapsedRealtime()
        pausedAt       = 0L
        manualPaused   = false
        autoPaused     = false
        autoPauseAnchor = null
        // Reset the filter to "no estimate" so the first fresh fix re-seeds it from scratch
        // instead of jumping toward a point from before the resume gap.
        gpsFilter.variance = -1.0
        lastAcceptedLocation   = null
        candidateLocation      = null
        candidateCount         = 0
        lastFixTime            = 0L
        slowFixCount           = 0
        lastAltitude           = null
        smoothedAltitude       = 0.0
        // Re-anchor the steps/distance baseline to where the resumed session left off.
        baseSteps          = snap.steps
        baselineDistance   = snap.distanceMeters

        _state.update {
            it.copy(
                isRunning      = true,
                isPaused       = false,
                durationSeconds = snap.durationSeconds,
                steps          = snap.steps,
                distanceMeters = snap.distanceMeters,
                calories       = snap.calories,
                gpsAccuracy    = -1f,
                gpsReady       = snap.route.isNotEmpty(),
                elevationGainM = snap.elevationGainM,
                route          = snap.route,
                plannedRoute   = emptyList(),
                sessionSaved   = false,
                savedSession   = null,
                activityType   = snap.activityType
            )
        }

        WalkForegroundService.start(getApplication(), stepGoal)
        updateJob?.cancel()
        updateJob = LifecycleLaunch.launch(this) { while (isActive) { delay(1000); updateActiveTime() } }
        // Cycling skips the step sensor and activity recognition.
        if (activityType != ActivityType.CYCLE_OUTDOOR.key) {
            stepListener = StepSensorListener(this).also { listener ->
                stepCounter?.let {
                    sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_NORMAL)
                }
            }
            startActivityUpdates()
        }
        if (activityType == ActivityType.WALK_OUTDOOR.key || activityType == ActivityType.CYCLE_OUTDOOR.key) {
            runCatching { startLocationUpdates() }
        }
        runCatching {
            Toast.makeText(getApplication<Application>(), "Resumed your walk", Toast.LENGTH_LONG).show()
        }
    }

    private var candidateLocation: Location? = null
    private var candidateCount = 0   // consecutive fixes within 20 m of the previous candidate

    internal fun onLocationUpdate(location: Location) {
        val accuracy = if (location.hasAccuracy()) location.accuracy else Float.MAX_VALUE
        _state.update { it.copy(gpsAccuracy = if (location.hasAccuracy()) location.accuracy else -1f) }
        // A fix without accuracy counts as Float.MAX_VALUE, so it is always dropped here. Only the
        // displayed accuracy changes before this return.
        if (accuracy > 25f) return

        // --- Staleness: a gap of more than 10 s between usable fixes resets the filter so the
        //     next fix re-seeds it directly. The convergence candidate is kept.
        val nowMs = SystemClock.elapsedRealtime()
        // Clearing lastAcceptedLocation makes the next point after a gap start a new route segment
        // with no distance added for the jump.
        if (lastFixTime != 0L && nowMs - lastFixTime > 10_000L) {
            gpsFilter.variance = -1.0
            lastAcceptedLocation = null
        }
        lastFixTime = nowMs

        // --- Kalman filter: blend the fix into the running estimate, weighted by accuracy ---
        val fixTimeMs = location.elapsedRealtimeNanos / 1_000_000L
        // Clamping to at least 1 m keeps the gain denominator positive even when both accuracy and
        // variance are zero.
        val measurementAccuracy = if (accuracy < 1f) 1f else accuracy
        val prevVariance = gpsFilter.variance
        if (prevVariance < 0.0) {
            gpsFilter.latitude = location.latitude
            gpsFilter.longitude = location.longitude
            val acc = measurementAccuracy.toDouble()
            // Seeds the variance from the fix's own accuracy. For example, an 8 m fix starts the
            // estimate at 64 m².
            gpsFilter.variance = acc * acc
            gpsFilter.timestampMs = fixTimeMs
        } else {
            val elapsedMs = fixTimeMs - gpsFilter.timestampMs
            // When the fix is not newer than the stored time, the variance is not grown, but the
            // fix is still blended in.
            if (elapsedMs > 0L) {
                // Uncertainty grows over time at an assumed 1.4 m/s
                val speedNoise = 1.4f.toDouble()
                // Process noise grows linearly with elapsed time. For example, a 2 s gap adds 2 ×
                // 1.4² ≈ 3.92 m² before blending.
                gpsFilter.variance = elapsedMs / 1000.0 * speedNoise * speedNoise + prevVariance
                gpsFilter.timestampMs = fixTimeMs
            }
            val variance = gpsFilter.variance
            val acc = measurementAccuracy.toDouble()
            // Kalman gain is variance / (accuracy² + variance). For example, variance 100 m² and
            // accuracy 10 m give a gain of 0.5, so the estimate moves halfway toward the fix and
            // the variance halves to 50 m².
            val gain = variance / (acc * acc + variance)
            val lat = gpsFilter.latitude
            gpsFilter.latitude = (location.latitude - lat) * gain + lat
            val lng = gpsFilter.longitude
            gpsFilter.longitude = (location.longitude - lng) * gain + lng
            gpsFilter.variance = (1.0 - gain) * variance
        }
        val filteredLat = gpsFilter.latitude
        val filteredLng = gpsFilter.longitude
        // Copy of the fix carrying the filtered position; used for display and distance.
        val smoothedPoint = Location(location).apply {
            latitude = filteredLat
            longitude = filteredLng
        }

        // --- When paused: update isPaused and anchor only — never advance route/distance ---
        if (_state.value.isPaused) {
            // A manual pause blocks auto-resume even when the user moves.
            if (autoPaused && !manualPaused) {
                // Auto-paused only: resume once the filtered position has moved more than
                // 10 m away from where the pause began.
                val anchor = autoPauseAnchor
                if (anchor == null) {
                    autoPauseAnchor = smoothedPoint
                } else {
                    val walked = anchor.distanceTo(smoothedPoint)
                    if (walked > 10f) {
                        // Detected real movement — resume and reset counters.
                        autoPaused = false
                        autoPauseAnchor = null
                        lastMovedAt = SystemClock.elapsedRealtime()
                        lastFixAt   = SystemClock.elapsedRealtime()
                        // With manualPaused false, this flips isPaused to false immediately, so
                        // the check below falls through and this fix counts.
                        updateActiveTime()
                    }
                }
            }
            // Still paused (manual pause or no auto-resume): only keep the anchor fresh.
            if (_state.value.isPaused) {
                // Keeping the anchor current means distance walked while paused is never added
                // after resuming.
                lastAcceptedLocation = smoothedPoint
                // Nor is height climbed while paused: the first fix after resuming seeds the elevation again.
                lastAltitude = null
                return
            }
            // Fall through so the walk accumulates from here.
        }

        // --- Elevation gain (filtered fixes only) ---
        if (location.hasAltitude() && accuracy <= 20f) {
            // A fix without vertical accuracy is treated as 0 m and passes the 12 m check.
            val vAcc = if (location.hasVerticalAccuracy()) location.verticalAccuracyMeters else 0f
            if (vAcc <= 12f) {
                val raw = location.altitude
                val prev = lastAltitude
                if (prev == null) {
                    lastAltitude    = raw
                    smoothedAltitude = raw
                } else {
                    // Exponential smoothing gives 40 % to the new reading. For example, a previous
                    // value of 100 m and a raw reading of 110 m give 104 m.
                    val s = 0.4 * raw + 0.6 * prev
                    lastAltitude = s
                    // Only accumulate gain once GPS has converged to stable tracking.
                    // During convergence, smoothedAltitude tracks s but no gain is added.
                    if (!_state.value.gpsReady) {
                        smoothedAltitude = s
                    } else {
                        val prevSmoothed = smoothedAltitude
                        // For example, a reference of 100 m and s = 103.5 add 3.5 m and move the
                        // reference up. s = 102 adds nothing and leaves the reference at 100.
                        if (s > prevSmoothed + 3.0) {
                            // 3 m threshold: only count meaningful climbs, not GPS noise.
                            _state.update { it.copy(elevationGainM = it.elevationGainM + (s - prevSmoothed).toFloat()) }
                            smoothedAltitude = s
                        } else if (s < prevSmoothed) {
                            // Descending: track downward so next climb re-measures correctly.
                            smoothedAltitude = s
                        }
                        // Within dead-zone between threshold and current: don't update smoothedAltitude.
                    }
                }
            }
        }

        // --- GPS convergence: CONVERGENCE_COUNT consecutive fixes within CONVERGENCE_RADIUS_M ---
        if (!_state.value.gpsReady) {
            // Convergence needs ≤20 m accuracy, stricter than the 25 m accepted overall.
            if (accuracy > CONVERGENCE_RADIUS_M) return   // skip noisy fix during convergence
            val prev = candidateLocation
            // Each fix is compared with the previous candidate, not the first one, so a slow
            // steady walk still converges. A jump restarts the count at 1.
            if (prev == null || prev.distanceTo(smoothedPoint) > CONVERGENCE_RADIUS_M) {
                candidateLocation = smoothedPoint
                candidateCount    = 1
            } else {
                candidateLocation = smoothedPoint
                candidateCount++
                if (candidateCount >= CONVERGENCE_COUNT) {
                    lastAcceptedLocation = smoothedPoint
                    lastFixAt     = SystemClock.elapsedRealtime()
                    // Steps and distance are captured at convergence, so stride calibration
                    // ignores steps taken before GPS was ready.
                    baseSteps        = _state.value.steps
                    baselineDistance = _state.value.distanceMeters
                    _state.update { it.copy(gpsReady = true, route = it.route + RoutePoint(smoothedPoint.latitude, smoothedPoint.longitude)) }
                }
            }
            return
        }

        val prev = lastAcceptedLocation
        if (prev == null) {
            lastAcceptedLocation = smoothedPoint
            _state.update { it.copy(route = it.route + RoutePoint(smoothedPoint.latitude, smoothedPoint.longitude)) }
            return
        }

        val movedM = prev.distanceTo(smoothedPoint).toDouble()
        // A floor of 1 ms avoids division by zero, and by a negative value, when fix times are
        // equal or out of order.
        val incomingTimeS = ((location.elapsedRealtimeNanos - prev.elapsedRealtimeNanos) / 1e9)
            .coerceAtLeast(0.001).toFloat()
        // Takes the higher of the reported and implied speeds, so either one alone can reject the
        // fix.
        val impliedSpeed = maxOf(
            if (location.hasSpeed()) location.speed else 0f,  // speed reported by the fix, if any
            (movedM / incomingTimeS).toFloat(),               // implied from position delta
        )

        // Moves below the jitter threshold are ignored; the last accepted point is kept.
        if (movedM < maxOf(2.5f, accuracy * 0.4f)) {
            return
        }
        val maxMetersPerSec = if (activityType == ActivityType.CYCLE_OUTDOOR.key) 14f else 7f
        if (impliedSpeed > maxMetersPerSec) {
            // Too fast: after 3 such fixes in a row, re-anchor without adding distance.
            if (++slowFixCount >= 3) {
                lastAcceptedLocation = smoothedPoint
                slowFixCount = 0
            }
            return
        }

        slowFixCount = 0
        _state.update { it.copy(
            distanceMeters = it.distanceMeters + movedM.toFloat(),
            route          = it.route + RoutePoint(smoothedPoint.latitude, smoothedPoint.longitude)
        ) }
        lastAcceptedLocation = smoothedPoint
        lastFixAt     = SystemClock.elapsedRealtime()
        lastMovedAt   = SystemClock.elapsedRealtime()
    }

    override fun onCleared() { stopTracking() }

    private fun createActivityPendingIntent(): PendingIntent {
        val intent = Intent(getApplication<Application>(), ActivityRecognitionReceiver::class.java)
        // Android 12 and later require an explicit mutability flag. The mutable flag lets the
        // system fill in recognition results.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getBroadcast(getApplication<Application>(), 4002, intent, flags)
    }

    fun updateActiveTime() {
        // Acts only when the wanted pause state differs from the published one, so repeated ticks
        // do not double-count.
        val wantsPaused = manualPaused || autoPaused
        if (wantsPaused != _state.value.isPaused) {
            if (wantsPaused) {
                // Integer division drops the fraction of each segment. For example, a 59.9 s
                // segment adds 59 s.
                activeSeconds += (SystemClock.elapsedRealtime() - activeSegmentStart) / 1000L
            } else {
                activeSegmentStart = SystemClock.elapsedRealtime()
            }
            _state.update { it.copy(isPaused = wantsPaused) }
        }
        // The active time (closed segments, and the open one unless paused) is the walk's published duration.
        val open = if (_state.value.isPaused) 0L else (SystemClock.elapsedRealtime() - activeSegmentStart) / 1000L
        _state.update { it.copy(durationSeconds = activeSeconds + open) }
        // A ride counts no steps (no step listener): its energy is its active time at the rider's weight (7.5 MET).
        if (activityType == ActivityType.CYCLE_OUTDOOR.key) _state.update { it.copy(calories = com.solleza.strengthbuilder.model.calcCyclingCalories(7.5f, weightKg, it.durationSeconds / 3600f)) }
        publishStats()
    }

    // The walk's notification shows the figures the service is handed (WalkForegroundService's ACTION_UPDATE_STATS).
    private fun publishStats() {
        val s = _state.value
        if (!s.isRunning) return
        val context: Context = getApplication()
        runCatching {
            context.startService(Intent(context, WalkForegroundService::class.java)
                .setAction(WalkForegroundService.ACTION_UPDATE_STATS)
                .putExtra(WalkForegroundService.EXTRA_STEPS, s.steps)
                .putExtra(WalkForegroundService.EXTRA_DURATION, s.durationSeconds)
                .putExtra(WalkForegroundService.EXTRA_CALORIES, s.calories)
                .putExtra(WalkForegroundService.EXTRA_DISTANCE, s.distanceMeters)
                .putExtra(WalkForegroundService.EXTRA_STEP_GOAL, stepGoal))
        }
        // Kept on the device too (ChartUpdateLambda: WalkSessionStore), so the next start resumes the walk (resumeSession).
        @Suppress("UNCHECKED_CAST")
        if (this is WalkViewModel) androidx.lifecycle.z0_2.i(this).launch(block = ChartUpdateLambda(this, s.durationSeconds, s, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    private fun stopTracking() {
        updateJob?.cancel(); updateJob = null
        stepListener?.let { sensorManager.unregisterListener(it) }; stepListener = null
        locationCallback?.let { locationClient.removeLocationUpdates(it) }; locationCallback = null
        lastAcceptedLocation = null
        runCatching {
            zzaj(getApplication<Application>()).removeActivityUpdates(createActivityPendingIntent())
        }
    }

    internal fun startActivityUpdates() {
        runCatching {
            zzaj(getApplication<Application>()).requestActivityUpdates(
                3000L, createActivityPendingIntent()
            )
        }
    }

    @SuppressLint("MissingPermission")
    internal fun startLocationUpdates() {
        // Without fine location permission this returns with no callback registered, and no
        // distance is tracked.
        if (ContextCompat.checkSelfPermission(
                getApplication<Application>(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) return
        val req = LocationRequest
            .Builder(1000L)
            .setPriority(100)
            .setMinUpdateIntervalMillis(1000L)
            .build()
        val cb = LocationUpdateCallback(this).also { locationCallback = it }
        runCatching { locationClient.requestLocationUpdates(req, cb, Looper.getMainLooper()) }
    }

    fun reset() {
        sessionStore.clear()
        stopTracking()
        _state.value = WalkSessionUiState()
    }

    /** Set the planned route to show while the walk is active. */
    fun setRoute(points: List<RoutePoint>) = _state.update { it.copy(plannedRoute = points) }

    fun finishSession() {
        val current = _state.value
        if (!current.isRunning) { if (current.savedSession == null) WalkSession(); return }

        val now      = System.currentTimeMillis()
        // When startTime is 0, the start is derived from duration. For example, 600 s gives now −
        // 600 000 ms.
        val sessionStartTs = if (startTime > 0) startTime else now - current.durationSeconds * 1000L
        // The saved route is simplified with a 5 m tolerance; calories keep the live estimate.
        val session = WalkSession(
            id         = UUID.randomUUID().toString(),
            date       = Instant.ofEpochMilli(sessionStartTs).atZone(ZoneId.systemDefault()).toLocalDate().toString(),
            startTs    = sessionStartTs,
            endTs      = now,
            durationSeconds = current.durationSeconds,
            steps      = current.steps,
            distanceMeters = current.distanceMeters,
            calories   = current.calories,
            activityType = activityType,
            elevationGainM = current.elevationGainM,
            route          = MapsSupport.simplifyRoute(current.route, 5.0)
        )

        // The snapshot is cleared before stopping, so a restart does not resume a finished walk.
        sessionStore.clear()
        val context: Context = getApplication()
        runCatching { context.stopService(Intent(context, WalkForegroundService::class.java)) }
        stopTracking()

        _state.update {
            it.copy(isRunning = false, sessionSaved = true, savedSession = session, coinsEarned = 0L)
        }

        // Stride calibration from real GPS distance vs step count. GPS must have converged
        // (baseSteps >= 0) so we always have a valid baseline.
        if (activityType == ActivityType.WALK_OUTDOOR.key && baseSteps >= 0) {
            val walkSteps = current.steps - baseSteps
            val walkDist  = current.distanceMeters - baselineDistance
            // For example, 780 m over 1000 steps gives an observed stride of 0.78 m.
            if (walkSteps >= 150 && walkDist >= 300f) {
                val observed = walkDist / walkSteps
                if (observed in 0.40f..1.0f) {
                    // 70/30 blend: 70 % previous estimate, 30 % this walk.
                    val newStride = if (strideFactor in 0.40f..1.0f) {
                        // For example, a previous 0.70 and an observed 0.80 give 0.73.
                        strideFactor * 0.7f + observed * 0.3f
                    } else observed
                    strideFactor = newStride
                    LifecycleLaunch.launch(this) { runCatching { walkRepository.saveStrideFactor(newStride) } }
                }
            }
        }

        val uid = FirebaseProvider.get().auth.currentUser?.uid
        if (uid != null) LifecycleLaunch.launch(this) { runCatching { walkRepository.saveSession(uid, session) } }

        if (session.isOutdoor() && session.route.size >= 2 &&
            FirebaseProvider.get().auth.currentUser != null) {
            getApplication<StrengthBuilderApp>().appScope.launch {
                runCatching { walkRepository.syncLeaderboard(session) }
            }
        }

        // Outdoor walks and rides: process the full, unsimplified route.
        val savedRoute = current.route
        if (activityType == ActivityType.WALK_OUTDOOR.key ||
            activityType == ActivityType.CYCLE_OUTDOOR.key) {
            if (savedRoute.size >= 2 && FirebaseProvider.get().auth.currentUser != null) {
                getApplication<StrengthBuilderApp>().appScope.launch {
                    runCatching { ChatRepository.instance.backfillRouteCells(savedRoute) }
                }
            }
        }

        runCatching {
            AnalyticsTracker.analytics?.logEvent("walk_complete", Bundle().apply {
                putString("activity_type", activityType)
                putInt("steps", session.steps)
                putInt("distance_m", session.distanceMeters.toInt())
                putLong("duration_s", session.durationSeconds)
            })
        }
    }

    init {
        LifecycleLaunch.launch(this) { strideFactor = walkRepository.loadStrideFactor() }
        LifecycleLaunch.launch(this) { stepGoal = walkRepository.loadStepGoal() }
        LifecycleLaunch.launch(this) { resumeSession() }
    }

    /**
     * Starts recording a new walk of [type] (an ActivityType key), as [resumeSession] picks one up: the state,
     * timers, filter and stride baseline from zero, then the foreground service, the tick, and the sensors the
     * activity uses. Does nothing while a walk is recording.
     */
    fun startSession(type: String) {
        if (_state.value.isRunning) return
        activityType = type
        startTime = System.currentTimeMillis()
        activeSeconds = 0L
        activeSegmentStart = SystemClock.elapsedRealtime()
        lastMovedAt = SystemClock.elapsedRealtime()
        lastFixAt = SystemClock.elapsedRealtime()
        pausedAt = 0L
        manualPaused = false
        autoPaused = false
        autoPauseAnchor = null
        gpsFilter.variance = -1.0
        lastAcceptedLocation = null
        candidateLocation = null
        candidateCount = 0
        lastFixTime = 0L
        slowFixCount = 0
        lastAltitude = null
        smoothedAltitude = 0.0
        baseSteps = -1
        baselineDistance = 0f
        _state.update { WalkSessionUiState(isRunning = true, plannedRoute = it.plannedRoute, activityType = type) }
        // The last walk's activity (a vehicle drops steps for 60 s) is not this one's, as ActionRunnable kind 20 clears it.
        ActivityRecognitionReceiver.activityUpdates.value = null

        WalkForegroundService.start(getApplication(), stepGoal)
        updateJob?.cancel()
        updateJob = LifecycleLaunch.launch(this) { while (isActive) { delay(1000); updateActiveTime() } }
        if (activityType != ActivityType.CYCLE_OUTDOOR.key) {
            stepListener = StepSensorListener(this).also { listener ->
                stepCounter?.let {
                    sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_NORMAL)
                }
            }
            startActivityUpdates()
        }
        if (activityType == ActivityType.WALK_OUTDOOR.key || activityType == ActivityType.CYCLE_OUTDOOR.key) {
            runCatching { startLocationUpdates() }
        }
    }

}
