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
    return app.model.daysInARow(days)
}

/** The walk's progress towards the step goal: its steps so far. */
val app.user.WalkSessionUiState.progress: Int
    get() = steps

/** The leaderboard's users in the mode shown: friends, or everyone. */
val app.user.LeaderboardUiState.users: List<Any?>
    get() = if (mode == app.user.LeaderboardMode.FRIENDS) friendUsers else globalUsers

/** The selected day's food energy by meal, as (meal, kcal) pairs in the order first logged. */
val MealState.breakdownEntries: List<ki.i>
    get() = foodEntries.groupBy { it.meal.ifBlank { "other" } }
        .map { (meal, entries) -> ki.i(meal, entries.sumOf { it.calories }) }

/** The selected day's macros in grams, as (name, grams) pairs: protein, carbs, fat. */
val MealState.secondBreakdownEntries: List<ki.i>
    get() = listOf(
        ki.i("Protein", foodEntries.sumOf { it.protein }),
        ki.i("Carbs", foodEntries.sumOf { it.carbs }),
        ki.i("Fat", foodEntries.sumOf { it.fat }),
    )

