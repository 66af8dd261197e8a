package b0

import androidx.datastore.preferences.core.edit
import app.routes.dataStore
import app.routes.setCustomStepGoalPreference
import app.user.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The merged suspend lambda b0_2 in the form the insights' goal suggestion builds it (kind 3): takes the suggested
 * step goal [goal] as the user's own, stored in the settings and shown in the state at once.
 */
@Suppress("UNUSED_PARAMETER")
fun b0_2(viewModel: AppViewModel, goal: Int, completion: Any?, kind: Int): suspend (CoroutineScope) -> Unit = {
    viewModel.settings.appContext.dataStore.edit { setCustomStepGoalPreference(it, goal) }
    viewModel.state.update { it.copy(stepGoal = goal) }
}
