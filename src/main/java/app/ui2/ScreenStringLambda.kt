package app.ui2

import app.user.AppViewModel

/**
 * Click actions over a view model and a label (ScreenLambda kind 4, the water card); [kind] 0 is its add button:
 * it logs the amount the label gives in millilitres, a glass (250 ml) when the label holds no number.
 */
class ScreenStringLambda(
    val viewModel: AppViewModel,
    val label: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.addWater(label.filter { it.isDigit() }.toIntOrNull() ?: 250)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
