package meals

import nutrition.NutritionViewModel

/** A click of the nutrition screen; [kind] 1 logs meal template number [id]. */
class MealClick(private val viewModel: NutritionViewModel, private val id: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.addTemplate(id)
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}
