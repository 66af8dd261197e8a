/*
 * Serves as a five-argument callback that forwards the workout values, together with the current
 * nameState text, to saveWorkout and then sets savedState to false.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.user.AppViewModel

internal class SaveWorkoutAction(
    private val workoutStore: AppViewModel,
    private val nameState: MutableState<String>,
    private val savedState: MutableState<Boolean>,
) : (String, Int, Int, Int, Int) -> Unit {
    override fun invoke(name: String, phase: Int, level: Int, duration: Int, sets: Int) {
        workoutStore.saveWorkout(name, phase, level, duration, sets, nameState.value)
        savedState.value = false
    }
}
