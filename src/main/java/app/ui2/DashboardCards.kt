package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.AppStrings
import app.model.Habit
import app.model.UnitSystem
import app.model.UserState
import charts.ProgressRing
import com.solleza.strengthbuilder.model.formatSteps
import dashboard.RingSegment
import kotlin.math.roundToInt
import viewmodels.DailyNutrition

// The today screen's own cards (DashboardContent): the header action, habits, calories, friends,
// today's progress, weight and the history toggle.

/** The header's action: the walk history. */
@Composable
internal fun HeaderActionIcon(s: AppStrings) {
    Icon(Icons.Filled.History, contentDescription = s.history())
}

/**
 * Today's habits, each ticked when done; a tap on one shows how far it got (steps, active minutes,
 * distance, energy) below the list, a second tap hides it.
 */
@Composable
internal fun ColumnScope.HabitsCard(
    habits: List<Habit>,
    s: AppStrings,
    selectedHabit: MutableState<Habit?>,
    totalHabits: Int,
    habitCompletions: State<Set<String>>,
    user: MutableState<UserState>,
    completedHabits: Int,
    burnedCalories: Int,
    activeMinutes: Int,
    distanceMeters: Float,
    distanceGoalMeters: Float,
) {
    val colors = MaterialTheme.colorScheme
    Text("$completedHabits / $totalHabits", color = colors.onSurface, fontWeight = FontWeight.SemiBold)
    for (habit in habits) {
        val done = habit.id in habitCompletions.value
        Row(
            Modifier.fillMaxWidth().clickable { selectedHabit.value = if (selectedHabit.value == habit) null else habit }.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(habit.emoji)
            Text(habit.title, color = colors.onSurface, modifier = Modifier.weight(1f))
            Icon(
                if (done) Icons.Filled.CheckCircle else Icons.Outlined.Circle,
                contentDescription = null,
                tint = if (done) colors.primary else colors.onSurfaceVariant,
            )
        }
    }
    val selected = selectedHabit.value ?: return
    val steps = user.value.todaySteps
    val detail = when (selected.id) {
        "steps" -> "${formatSteps(steps)} ${s.stepsUnit()}"
        "active" -> "$activeMinutes / 30 min"
        "distance" -> "%.1f / %.1f %s".format(distanceMeters / 1000f, distanceGoalMeters / 1000f, s.kmUnit())
        "food" -> "${user.value.todayEntries.count { it.type == "food" }} · $burnedCalories ${s.kcalUnit()} ${s.burned().lowercase()}"
        else -> ""
    }
    if (detail.isNotEmpty()) Text(detail, color = colors.onSurfaceVariant)
}

/** The day's calories (NutritionSummaryContent): what is left against the target, eaten and burned, the weight change. */
@Composable
internal fun ColumnScope.CaloriesCard(s: AppStrings, target: Int, burned: Int, consumed: Int, remaining: Int, user: MutableState<UserState>) {
    val day = remember { mutableStateOf(DailyNutrition()) }
    day.value = DailyNutrition(user.value.profile, user.value.todayEntries)
    NutritionSummaryContent(s, target, burned, consumed, remaining, c1.h1_2.of(day)).invoke(z.u_2.of(this), c1.m0_2.of(currentComposer), 0)
}

/** What friends did lately, newest first. */
@Composable
internal fun ColumnScope.FriendActivitiesCard(user: MutableState<UserState>, s: AppStrings) {
    for (activity in user.value.friendActivities.sortedByDescending { it.ts }) {
        Text("${activity.name} · ${activity.text}", color = MaterialTheme.colorScheme.onSurface)
    }
}

/** Friends with their steps this week, most first. */
@Composable
internal fun ColumnScope.FriendProfilesCard(user: MutableState<UserState>, s: AppStrings) {
    for (friend in user.value.friendProfiles.sortedByDescending { it.weeklySteps }) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(friend.name, color = MaterialTheme.colorScheme.onSurface, modifier = Modifier.weight(1f))
            Text("${formatSteps(friend.weeklySteps)} ${s.stepsUnit()}", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** Today's habits as a ring, with the date. */
@Composable
internal fun ColumnScope.TodayProgressCard(completedHabits: Int, s: AppStrings, user: MutableState<UserState>, todayIso: String, totalHabits: Int) {
    val colors = MaterialTheme.colorScheme
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        val done = if (totalHabits > 0) completedHabits.toFloat() / totalHabits else 0f
        ProgressRing(listOf(RingSegment(done, colors.primary, s.today())), size = 72, strokeWidth = 8) {
            Text("${(done * 100).roundToInt()}%", color = colors.onSurface, fontSize = 14.sp)
        }
        Column {
            Text(todayIso, color = colors.onSurfaceVariant)
            Text("$completedHabits / $totalHabits", color = colors.onSurface, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * The current weight against the goal, in the unit system's unit; minus and plus change it by one
 * (with a haptic tick), the screen saving the change.
 */
@Composable
internal fun ColumnScope.WeightCard(
    s: AppStrings,
    currentWeight: Int,
    haptic: HapticFeedback,
    unitSystem: UnitSystem,
    goalWeight: Int,
    user: MutableState<UserState>,
) {
    val colors = MaterialTheme.colorScheme
    val unit = if (unitSystem == UnitSystem.IMPERIAL) "lb" else s.kgUnit()
    val shown = { kg: Int -> if (unitSystem == UnitSystem.IMPERIAL) (kg * 2.2046f).roundToInt() else kg }
    Text(s.weight(), color = colors.onSurface, fontWeight = FontWeight.SemiBold)
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { changeWeight(user, haptic, -1) }) { Icon(Icons.Filled.Remove, contentDescription = null) }
        Text("${shown(currentWeight)} $unit", color = colors.onSurface, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        IconButton(onClick = { changeWeight(user, haptic, 1) }) { Icon(Icons.Filled.Add, contentDescription = null) }
    }
    if (goalWeight > 0) Text("🎯 ${shown(goalWeight)} $unit", color = colors.onSurfaceVariant)
}

private fun changeWeight(user: MutableState<UserState>, haptic: HapticFeedback, by: Int) {
    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    val profile = user.value.profile
    user.value = user.value.copy(profile = profile.copy(weight = (profile.weight + by).coerceAtLeast(1f)))
}

/** Shows all the history or only its latest days. */
@Composable
internal fun HistoryToggle(historyExpanded: MutableState<Boolean>, s: AppStrings) {
    TextButton(onClick = { historyExpanded.value = !historyExpanded.value }) {
        Text(if (historyExpanded.value) "Show less" else "Show all")
    }
}
