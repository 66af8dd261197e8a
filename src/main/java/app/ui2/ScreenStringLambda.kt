package app.ui2

import app.geo.launchInLifecycle
import app.user.AppViewModel
import app.user.WaterLogCoroutine

/**
 * Click actions over a view model and a label (ScreenLambda kind 4, the water card); [kind] 0 is its add button:
 * it logs a glass of water on the day the label names (yyyy-MM-dd; WaterLogCoroutine kind 1).
 */
class ScreenStringLambda(
    val viewModel: AppViewModel,
    val label: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> launchInLifecycle(viewModel, WaterLogCoroutine(viewModel, label, null, 1))
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
