/*
 * Fills a sheet column with a title, three goal progress rows for habits, calories and distance,
 * and a Done button. The open and seen flags belong to the caller. The button is the only place
 * here that writes to them: it closes the sheet and records that the stats were seen.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.DecimalGoalProgressRow
import app.dashboard.GoalProgressRow
import app.i18n.AppStrings
import theme.AppColors as ThemeColors

/**
 * For distance, 3.47 becomes 34.7, is truncated to 34, and is shown as 3.4; distanceGoal is passed
 * on unchanged.
 */
@Composable
fun ColumnScope.StatsSheetContent(
    s: AppStrings,
    completedHabits: Int,
    totalHabits: Int,
    burnedCalories: Int,
    calorieGoal: Int,
    distance: Float,
    distanceGoal: Float,
    statsSheetOpen: MutableState<Boolean>,
    statsSeen: MutableState<Boolean>,
) {
    Column(modifier = Modifier.padding(horizontal = 22.dp).padding(bottom = 32.dp)) {
        Text(
            text = s.statsSheetTitle(),
            color = ThemeColors.textPrimary(),
            style = MaterialTheme.typography.titleLarge,
        )
        Spacer(Modifier.height(16.dp))
        // The habit and calorie rows take whole-number progress and goals, unlike the decimal
        // distance row below.
        GoalProgressRow(s.habitsProgressTitle(), completedHabits, totalHabits, s.habitsLabel(), ThemeColors.accent)
        GoalProgressRow(s.caloriesProgressTitle(), burnedCalories, calorieGoal, s.caloriesLabel(), ThemeColors.secondary)
        // Distance is shown with one decimal, cut rather than rounded.
        DecimalGoalProgressRow(
            s.distanceProgressTitle(),
            (distance * 10).toInt() / 10.0f,
            distanceGoal,
            s.distanceLabel(),
            ThemeColors.tertiary,
        )
        Spacer(Modifier.height(10.dp))
        // Remembered without keys, so the lambda keeps writing to the two state objects captured
        // at first composition.
        val onClose = remember {
            {
                // Closes the sheet and, in the same click, marks the stats as seen, so both flags
                // change together.
                statsSheetOpen.value = false
                statsSeen.value = true
            }
        }
        Button(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(text = s.doneLabel())
        }
    }
}
