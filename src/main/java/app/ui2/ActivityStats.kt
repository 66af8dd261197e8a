package app.ui2

import app.maps.util.WalkImages
import app.user.MealState
import java.time.LocalDate

/** Steps walked per day (yyyy-MM-dd → steps) over the walk sessions the state holds. */
val MealState.exerciseCounts: Map<String, Int>
    get() = walkSessions.groupBy { it.date }.mapValues { (_, sessions) -> sessions.sumOf { it.steps } }

/** Consecutive days with a walk up to today; a today without a walk yet doesn't break the run. */
fun WalkImages.computeStreak(state: MealState): Int {
    val days = state.walkSessions.mapNotNull { runCatching { LocalDate.parse(it.date) }.getOrNull() }.toSet()
    var day = LocalDate.now()
    if (day !in days) day = day.minusDays(1)
    var count = 0
    while (day in days) {
        count++
        day = day.minusDays(1)
    }
    return count
}

/** The walk's progress towards the step goal: its steps so far. */
val app.user.WalkSessionUiState.progress: Int
    get() = steps
