/*
 * Handles submissions from three logging forms, chosen by kind: a meal template, goal values and a
 * walk entry. Each branch casts its three arguments, checks them, and either launches work on the
 * view model through LifecycleLaunch or shows a message. In every branch, submitting is set to
 * false once the launch call or message returns, on valid and invalid input alike.
 */
package app.ui2

import com.solleza.strengthbuilder.model.MealTemplate
import com.solleza.strengthbuilder.model.calcWalkCalories
import androidx.compose.runtime.MutableState
import app.geo.LifecycleLaunch
import app.user.AppViewModel
import app.user.GoalsUpdate
import app.user.MealState
import app.user.WalkLogCoroutine

class LogActionCallback(
    val viewModel: AppViewModel,
    val submitting: MutableState<Boolean>,
    val kind: Int
) : xi.f_2 {

    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any {
        when (kind) {
            0 -> {
                // Meal template
                val name = arg0 as String
                val calories = arg1 as Int
                val carbs = arg2 as Int
                val isNameBlankOrEmpty = name.isBlank()
                // Whitespace-only names count as blank. Only a zero calorie value is rejected, so
                // ("Oats", 0, 30) shows the message while negative calories pass.
                if (!isNameBlankOrEmpty && calories != 0) {
                    val template = MealTemplate(name, calories, carbs)
                    LifecycleLaunch.launchInLifecycle(
                        viewModel,
                        ViewModelJob(viewModel, template, null, 15)
                    )
                } else {
                    viewModel.showMessage("Enter name and calories!")
                }
                submitting.value = false
            }
            1 -> {
                // This branch expects Int, Float and Int in that order, unlike the other branches.
                val protein = arg0 as Int
                val carbs = arg1 as Float
                val fat = arg2 as Int
                LifecycleLaunch.launchInLifecycle(
                    viewModel,
                    { GoalsUpdate(viewModel, protein, carbs, fat).run() }
                )
                submitting.value = false
            }
            else -> {
                // Walk logger
                val steps = arg0 as Int
                val durationMinutes = arg1 as Int
                val date = arg2 as String
                // Minutes become fractional hours, so 90 becomes 1.5f and 45 becomes 0.75f.
                val hours = durationMinutes / 60.0f
                // Input is rejected only when both values are zero. Steps of 0 with 45 minutes
                // still logs, using 0.75 hours.
                if (steps == 0 && hours == 0.0f) {
                    viewModel.showMessage("Enter steps or hours!")
                } else {
                    // This requires the current uiState to be a MealState. The profile weight is
                    // read here, before launching, and feeds calcWalkCalories along with steps and
                    // hours.
                    val weight = (viewModel.uiState.value as MealState).profile.weight
                    val calories = calcWalkCalories(steps, hours, weight)
                    LifecycleLaunch.launchInLifecycle(
                        viewModel,
                        { WalkLogCoroutine(steps, hours, calories, date, viewModel).run() }
                    )
                }
                submitting.value = false
            }
        }
        return Unit
    }
}
