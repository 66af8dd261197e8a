/*
 * Runs one of two background jobs picked by kind: kind 0 sends three values derived from the
 * current app state to the widgets, and any other kind reloads the view model; a thrown failure is
 * swallowed either way.
 */
package app.user

import app.maps.util.WalkImages
import app.stepwidget.WidgetUpdater
import kotlinx.coroutines.CoroutineScope

class LoadStateLambda(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val viewModel: AppViewModel,
) : Any() {

    suspend fun run() {
        when (kind) {
            0 -> {
                // Read once, so all three widget values come from the same state snapshot.
                val it = viewModel.state.value
                val data = WalkImages.maxCount(it)
                // Widget refresh failures are ignored.
                runCatching {
                    WidgetUpdater.updateWidgets(
                        viewModel.application(),
                        data,
                        WalkImages.resolveStepGoal(it),
                        WalkImages.sumPrimaryReps(it),
                    )
                }
            }
            else -> runCatching { viewModel.reload() }
        }
    }
}
