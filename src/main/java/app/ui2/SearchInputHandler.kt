/*
 * Turns inputs from the nutrition screen into state changes and tasks launched through
 * ViewModelLaunch on viewModel, with kind choosing the input type. The shared state holder carries
 * a different value type per kind: the query String for kind 0, a Boolean for kind 2 and a
 * NutritionState for the remaining kind, while kind 1 only hands it to ValueSetter. Each call
 * returns Unit.
 */
package app.ui2

import com.google.android.gms.internal.mlkit_code_scanner.zzoz
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.searchFood
import kotlinx.coroutines.flow.update
import nutrition.DayToggleTask
import nutrition.FoodSearchTask
import nutrition.NutritionState
import nutrition.NutritionViewModel
import util.ViewModelLaunch

/**
 * Callbacks of the nutrition screen: [kind] 0 handles food search input, 1 a scanned barcode,
 * 2 a saved profile, any other kind a toggle for the selected day.
 */
class SearchInputHandler(
    private val viewModel: NutritionViewModel,
    private val state: c1.h1_2<Any?>,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val viewModel = this.viewModel
        val state = this.state
        when (kind) {
            0 -> {
                val query = p0 as String
                val presets = FoodPresets.list
                // The query is stored and local results are replaced synchronously from
                // searchFood; online results arrive later from the launched FoodSearchTask.
                state.value = query
                val uiState = viewModel.state
                if (query.isBlank()) {
                    uiState.update { it.copy(localResults = emptyList()) }
                } else {
                    uiState.update { it.copy(localResults = searchFood(query)) }
                }
                // The previous search job is cancelled on every input, blank or not, so typing
                // "ap" then "app" cancels the "ap" search before one starts for "app", and
                // clearing the field cancels the last search and resets isSearchingOnline.
                viewModel.searchJob?.cancel(null)
                if (query.isBlank()) {
                    uiState.update { it.copy(onlineResults = emptyList(), isSearchingOnline = false) }
                } else {
                    viewModel.searchJob = ViewModelLaunch.launch(viewModel, FoodSearchTask(viewModel, query, null, 3))
                }
            }
            1 -> {
                var code = ((p0 as eg.a_2).a.b as zzoz).zzm()
                // A null or blank scanned code launches nothing; only a non-blank code reaches
                // ViewModelTask, together with a ValueSetter bound to state.
                if (code != null) {
                    if (code.isBlank()) {
                        code = null
                    }
                    if (code != null) {
                        val onResult = ValueSetter(state, 0)
                        val target = this.viewModel
                        ViewModelLaunch.launch(target, ViewModelTask(target, code, onResult, null, 14))
                    }
                }
            }
            2 -> {
                val profile = p0 as UserProfile
                ViewModelLaunch.launch(viewModel, ViewModelUpdate(viewModel, profile, null, 18))
                // state is set to false right after the launch call.
                state.value = false
            }
            else -> {
                val enabled = p0 as Boolean
                // The date comes from the NutritionState held in state at the moment of the
                // toggle.
                val date = (state.value as NutritionState).date
                ViewModelLaunch.launch(viewModel, DayToggleTask(viewModel, date, enabled, null))
            }
        }
        return Unit
    }
}
