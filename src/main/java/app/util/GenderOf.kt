package app.util

import app.user.MealState

/** The walk screen's step goal, under the name ContentLambda reads it by (it is the screen's third argument). */
fun genderOf(state: MealState): Int = state.stepGoal
