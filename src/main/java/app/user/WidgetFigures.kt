package app.user

import app.maps.util.WalkImages
import com.solleza.strengthbuilder.model.stepGoal

// The step widgets' figures, read off one state snapshot (see LoadStateLambda).

/** Steps of today's walks. */
fun WalkImages.maxCount(state: MealState): Int =
    state.walkSessions.filter { it.date == AppViewModel.today() }.sumOf { it.steps }

/** The step goal the state holds, else the one the profile's goal implies. */
fun WalkImages.resolveStepGoal(state: MealState): Int =
    if (state.stepGoal > 0) state.stepGoal else state.profile.stepGoal()

/** Metres walked today. */
fun WalkImages.sumPrimaryReps(state: MealState): Int =
    state.walkSessions.filter { it.date == AppViewModel.today() }.sumOf { it.distanceMeters.toDouble() }.toInt()
