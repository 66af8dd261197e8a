package app.user

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.solleza.strengthbuilder.model.RoutePoint

/**
 * The walk screens' view model: the state of the walk being recorded (running, paused, steps,
 * distance, route), which the today tab and the walk screens read.
 */
class WalkViewModel(application: Application) : AndroidViewModel(application) {
    val state = MutableStateFlow(WalkSessionUiState())
    val uiState: StateFlow<WalkSessionUiState> = state.asStateFlow()

    /** The last positive value the walk service configured (WalkServiceCoroutine kind 0). */
    var configuredValue: Int = 0

    /** The route the next walk follows (empty for a free walk); the walk screen draws it. */
    fun setPlannedRoute(points: List<RoutePoint>) {
        state.update { it.copy(plannedRoute = points) }
    }

    /**
     * The notification's stop (WalkForegroundService.stopEvents, as ActionCollector kind 9 hands it
     * on while a walk is active): the walk being recorded stops running.
     */
    fun refreshMetrics() {
        state.update { it.copy(isRunning = false, isPaused = false) }
    }

    /** Ends the walk being recorded (ActionRunner kinds 7 and 22: before a new walk, or before its summary). */
    fun finishWalk() {
        state.update { it.copy(isRunning = false, isPaused = false) }
    }
}

/** The shell's name for the walk view model, whose state the stats of the today tab come from. */
typealias StatsViewModel = WalkViewModel
