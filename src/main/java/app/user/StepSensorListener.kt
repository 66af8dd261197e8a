/*
 * Counts step-detector events into the tracker's UI state and recalculates calories on each step.
 * When GPS is missing or stale, it also adds distance based on stride. Each event first passes an
 * activity filter and clears auto-pause, then is debounced against pausedAt, which holds the time
 * of the last accepted step.
 */
package app.user

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.SystemClock
import com.solleza.strengthbuilder.model.calcWalkCalories
import com.solleza.strengthbuilder.service.ActivityRecognitionReceiver
import kotlinx.coroutines.flow.update

internal class StepSensorListener(private val tracker: LocationTracker) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        // 18 = step detector sensor
        if (event.sensor.type != 18) return
        val activity = ActivityRecognitionReceiver.activityUpdates.value
        if (activity != null) {
            val offset = SystemClock.elapsedRealtime() - activity.timestamp
            // Ignore steps while a recent, confident activity of type 0 is reported
            if (offset <= 60000L && activity.activityType == 0 && activity.confidence >= 60) return
        }
        val now = SystemClock.elapsedRealtime()
        // This is set before the pause and debounce checks, so even a dropped step counts as
        // movement.
        tracker.lastMovedAt = now
        if (tracker.autoPaused) {
            tracker.autoPaused = false
            tracker.autoPauseAnchor = null
            tracker.updateActiveTime()
            if (tracker.uiState.value.gpsReady) tracker.lastFixAt = now
        }
        // For example, a step 80 ms after the last accepted one is dropped, but one 120 ms after
        // it is counted.
        if (tracker.uiState.value.isPaused || now - tracker.pausedAt < 120L) return
        tracker.pausedAt = now
        val gpsStale = tracker.uiState.value.gpsReady && now - tracker.lastFixAt > 8000L
        if (gpsStale) tracker.lastAcceptedLocation = null
        tracker.uiState.update { state ->
            val newSteps = state.steps + 1
            val hours = state.durationSeconds / 3600f
            val calories = calcWalkCalories(newSteps, hours, tracker.weightKg)
            val newDistance = when {
                // Without GPS, distance is recomputed from all steps: 1000 steps with a stride
                // factor of 0.7 gives 700 m.
                !state.gpsReady -> tracker.strideFactor() * newSteps
                // With stale GPS, each step adds one stride to the current distance; with fresh
                // GPS, the distance is left unchanged.
                gpsStale -> state.distanceMeters + tracker.strideFactor()
                else -> state.distanceMeters
            }
            state.copy(steps = newSteps, distanceMeters = newDistance, calories = calories)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) { /* accuracy not used */ }
}
