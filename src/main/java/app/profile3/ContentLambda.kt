/*
 * Renders one of two screens from a snapshot of a MutableState. Kind 0 casts the value to
 * WalkSessionUiState and runs a walk-session request, and any other kind casts it to MealState and
 * shows body-metric editing. Kind comes only from which constructor overload is called, and the
 * two overloads take the same arguments in a different order. Reading state.value inside invoke
 * subscribes this composable, so assigning a new value recomposes it.
 */
package app.profile3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions.ActionRunner
import app.log.runSuspendingRequest
import app.result.BodyMetricsScreen
import app.user.AppViewModel
import app.user.MealState
import app.user.WalkSessionUiState
import app.user.WalkViewModel
import app.util.genderOf
import j9.f0_2
import j9.k_2
import q.m_2

/** Destination content whose screen depends on the current value of [state]. */
class ScreenLambda : @Composable (m_2, k_2) -> Unit {
    val kind: Int
    val header: AppViewModel
    val state: MutableState<*>
    val viewModel: WalkViewModel
    val navController: f0_2

    /**
     * The order header, state, viewModel, navController selects kind 0.
     */
    constructor(header: AppViewModel, state: MutableState<*>, viewModel: WalkViewModel, navController: f0_2) {
        kind = 0
        this.header = header
        this.state = state
        this.viewModel = viewModel
        this.navController = navController
    }

    /**
     * The swapped order viewModel, navController, state selects kind 1, so a caller that picks the
     * wrong overload gets the other screen and a failing cast.
     */
    constructor(header: AppViewModel, viewModel: WalkViewModel, navController: f0_2, state: MutableState<*>) {
        kind = 1
        this.header = header
        this.viewModel = viewModel
        this.navController = navController
        this.state = state
    }

    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        when (kind) {
            0 -> {
                // If the state holds anything other than a WalkSessionUiState, this cast throws
                // ClassCastException during composition.
                val running = (state.value as WalkSessionUiState).isRunning
                // The runner is keyed on all three objects it captures, so it is rebuilt when any
                // of them changes and is otherwise reused across recompositions.
                val start = remember(state, viewModel, navController) {
                    ActionRunner(viewModel, navController, state, 7)
                }
                val stop = remember(navController) { NavigationAction(navController, 1) }
                val start2 = remember(navController) { NavigationAction(navController, 2) }
                // The running flag is read on every recomposition, while the three callbacks stay
                // the same instances.
                runSuspendingRequest(header, start, stop, running, start2)
            }

            else -> {
                // This branch requires a MealState in the state, and any other value throws
                // ClassCastException here.
                val value = state.value as MealState
                val weight = value.profile.weight
                val height = value.profile.height
                val gender = genderOf(value)
                // The weight and height callbacks differ only in their trailing selector, 0 or 1,
                // and both are keyed on the three objects they capture.
                val onWeightChange = remember(header, viewModel, navController) {
                    FieldCallback(header, viewModel, navController, 0)
                }
                val onHeightChange = remember(header, viewModel, navController) {
                    FieldCallback(header, viewModel, navController, 1)
                }
                val onGenderChange = remember(navController) { RouteNavigator(navController, 3) }
                BodyMetricsScreen(
                    weight,
                    height,
                    gender,
                    onWeightChange,
                    onHeightChange,
                    onGenderChange,
                    viewModel
                )
            }
        }
    }
}
