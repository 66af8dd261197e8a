/*
 * Saves new goal settings to the settings store, then mirrors them into the view model's state and
 * posts a confirmation.
 */
package app.user

import app.routes.ListItemMapper
import app.routes.ProgressJob
import app.routes.SettingsStore
import app.maps.util.ComposeSupport
import kotlinx.coroutines.flow.update

internal class GoalsUpdate(private val host: AppViewModel,
    private val goalId: Int,
    private val amount: Float,
    private val limit: Int,
) {
    suspend fun run() {
        val settings: SettingsStore = host.settings
        // Persist the new goals before reflecting them in the UI state.
        ComposeSupport.edit(
            ListItemMapper.dispatcher(settings.appContext),
            ProgressJob(goalId, amount, limit, null),
        )
        // If the edit above throws, this state update and the message are skipped; update applies
        // the copy atomically to the state flow.
        host.state.update {
            it.copy(goalId = goalId, goalAmount = amount, goalLimit = limit)
        }
        host.postMessage("Goals updated")
    }
}
