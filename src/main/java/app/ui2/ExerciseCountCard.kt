/*
 * Draws a label and streak row, then a horizontally scrolling activity heatmap. The heatmap's
 * counts come from statsState merged with this card's own count for exerciseName. The streak and
 * the merged map are both derived from statsState.value, so a new MealState recomputes both.
 */
package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.AppStrings
import theme.AppColors
import theme.AppFonts
import app.maps.util.WalkImages
import app.user.MealState
import app.notify.activityHeatmap

class ExerciseCountCard(
    private val count: Int,
    private val exercise: AppStrings,
    private val statsState: MutableState<MealState>,
    private val exerciseName: String,
    private val limit: Int
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val s = exercise
            Text(
                s.last12Weeks(),
                modifier = Modifier.weight(1f),
                color = AppColors.mutedText(),
                style = MaterialTheme.typography.bodyLarge
            )
            // The streak is recomputed from the whole MealState on every recomposition. Only the
            // resulting label is displayed.
            val streakDays = s.streakDaysLabel(WalkImages.computeStreak(statsState.value))
            Text(streakDays, color = AppColors.Accent, fontSize = 12.sp, fontFamily = AppFonts.Main)
        }
        Spacer(Modifier.height(14.dp))
        // Map of exercise name -> count, raised to today's count for this exercise
        val exerciseHistory = remember(statsState.value.exerciseCounts, count) {
            // A mutable copy is made, so the map held in statsState is never changed. The remember
            // keys are exerciseCounts and count, so a new map is built only when one of them
            // changes.
            val map = statsState.value.exerciseCounts.toMutableMap()
            // The higher value wins. A stored 3 with count 5 gives 5, a stored 7 with count 5
            // keeps 7, and a missing entry takes count.
            map[exerciseName] = maxOf(map[exerciseName] ?: 0, count)
            map
        }
        // The heatmap sits in a horizontally scrolling row, so it can be wider than the card
        // without being clipped.
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            activityHeatmap(exerciseHistory, limit, AppColors.Accent)
        }
    }
}
