/*
 * Exposes challenge creation on an AdminViewModel receiver as a five-argument function. It checks
 * the name with gj.i.K0 and the goal's sign, reports the first failing check through showMessage,
 * and otherwise hands a CreateChallengeTask to ViewModelLauncher.launch.
 */
package app.ui2

import challenge.CreateChallengeTask
import viewmodelutils.ViewModelLauncher
import app.user.AdminViewModel

/**
 * Function reference to the view model's challenge creation: validates the name
 * and goal, then launches the creation.
 */
class ChallengeCreateAdapter(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    target: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.j_2(arity, flags, owner, target, name, signature), xi.h_2 {

    /**
     * Arguments must come in the order name, description, category, goal, duration. A null goal
     * passes, a goal of 0.0 or -1.0 is rejected, and 2.5 is accepted. Duration is passed on as
     * given, null included.
     */
    override fun e(nameArg: Any?, descriptionArg: Any?, categoryArg: Any?, goalArg: Any?, durationArg: Any?): Any? {
        val challengeName = nameArg as String
        val description = descriptionArg as String
        val category = categoryArg as String
        val goal = goalArg as Double?
        val duration = durationArg as Int?
        val viewModel = receiver as AdminViewModel
        if (gj.i.K0(challengeName)) {
            viewModel.showMessage("Enter a challenge name")
        } else if (goal != null && goal <= 0.0) {
            viewModel.showMessage("Goal must be greater than 0")
        } else {
            ViewModelLauncher.launch(
                viewModel,
                CreateChallengeTask(challengeName, description, category, goal, duration, viewModel, null)
            )
        }
        return Unit
    }
}
