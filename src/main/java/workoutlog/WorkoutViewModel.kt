/*
 * Declares an empty view model with no state or behaviour of its own.
 */
package workoutlog

import androidx.lifecycle.ViewModel

class WorkoutViewModel : ViewModel()
