/*
 * Builds the insights screen from the view model's walk sessions and step goal. For the digest
 * card, sessions are grouped by calendar day over the last seven days. For the week comparison,
 * they are summed over two seven-day windows. The digest's average then feeds the goal suggestion.
 * Every date is taken from LocalDate.now() during composition and matched against each session's
 * date string. The private helpers at the bottom filter sessions by day or by range and draw the
 * cards and their rows.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.i18n.AppStrings
import app.i18n.LocalStrings
import ah.ComposeContentLambda
import app.ui2.ActionRunnable
import app.ui2.WeekComparisonCard
import app.user.AppViewModel
import theme.AppColors as ThemeColors
import com.solleza.strengthbuilder.model.WalkSession
import com.solleza.strengthbuilder.model.WeekComparison
import com.solleza.strengthbuilder.model.buildAdaptiveGoal
import com.solleza.strengthbuilder.model.buildWeeklyDigest
import com.solleza.strengthbuilder.model.formatSteps
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The insights screen: the last seven days of walking (total and average steps, days the step goal
 * was hit, the best and quietest day, calories burned), this week against the one before, and a
 * step goal suggested from the recent average. With no walks yet it says what will appear.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackIconHolder(viewModel: AppViewModel, onBack: () -> Any?) {
    val s = LocalStrings.current
    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, so the
    // figures refresh when it comes back.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val colors = MaterialTheme.colorScheme
    Scaffold(
        containerColor = colors.background,
        topBar = {
            TopAppBar(
                title = { Text(s.insights()) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        val today = LocalDate.now()
        val sessions = state.walkSessions
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            if (sessions.isEmpty()) {
                item {
                    InsightCard(s.notEnoughDataYet()) { Text(s.insightsEmptyHint(), color = colors.onSurfaceVariant) }
                }
                // Ends the list builder after the hint card, so no digest or comparison is ever
                // built from an empty list.
                return@LazyColumn
            }
            // Oldest day first: if today is a Friday, the list runs from the previous Saturday
            // through today, seven dates inclusive.
            val week = (6 downTo 0).map { today.minusDays(it.toLong()) }
            // A day without sessions sums to 0, so all seven labels still reach the digest in the
            // same order as the calorie list.
            val stepsByDay = week.map { day -> dayLabel(day) to sessions.onDay(day).sumOf { it.steps } }
            val caloriesByDay = week.map { day -> dayLabel(day) to sessions.onDay(day).sumOf { it.calories } }
            val digest = buildWeeklyDigest(stepsByDay, caloriesByDay, state.stepGoal)
            item {
                InsightCard(s.thisWeek()) {
                    Stat(s.totalSteps(), formatSteps(digest.totalSteps))
                    Stat(s.dailyAverage(), formatSteps(digest.avgSteps))
                    Stat(s.goalHit(), s.daysOutOfSeven(digest.daysGoalHit))
                    // The best and quietest rows appear only when the digest returns a label for
                    // them.
                    digest.bestDayLabel?.let { Stat(s.bestDay(), "$it · ${formatSteps(digest.bestDaySteps)}") }
                    digest.worstDayLabel?.let { Stat(s.quietest(), "$it · ${formatSteps(digest.worstDaySteps)}") }
                    Stat(s.burned(), "${digest.totalCaloriesBurned} ${s.kcalUnit()}")
                }
            }
            // Two adjacent inclusive windows, 0–6 and 7–13 days back, so no day is counted in
            // both.
            val comparison = WeekComparison(
                thisWeekSteps = sessions.between(today.minusDays(6), today).sumOf { it.steps },
                lastWeekSteps = sessions.between(today.minusDays(13), today.minusDays(7)).sumOf { it.steps },
            )
            // The change in percent (WeekComparisonCard); none before a first week with steps (the arrow flat then).
            val delta = if (comparison.lastWeekSteps == 0) null
                else ((comparison.thisWeekSteps - comparison.lastWeekSteps) * 100f / comparison.lastWeekSteps).roundToInt()
            // Example: 7,000 steps last week and 8,400 this week give 1,400 × 100 / 7,000 = 20,
            // shown in the accent colour. 6,300 this week gives -10, shown in the error colour.
            // Equal weeks, or no steps last week, give the subtle colour.
            val trend = when {
                delta == null || delta == 0 -> ThemeColors.subtle
                delta > 0 -> ThemeColors.accent
                else -> ThemeColors.error
            }
            item {
                InsightCard(s.activity()) {
                    // A null delta is passed on unchanged but counts as 0 for the flat and up
                    // flags.
                    Column { WeekComparisonCard(trend, (delta ?: 0) == 0, (delta ?: 0) > 0, delta, s, comparison).invoke(this) }
                }
            }
            // A null suggestion leaves out the step-goal card entirely.
            val suggestion = buildAdaptiveGoal(digest.avgSteps, digest.daysTracked, state.stepGoal)
            if (suggestion != null) {
                item {
                    InsightCard(s.stepGoal()) {
                        // The suggestion's card (ComposeContentLambda kind 22); a tap takes its goal (ActionRunnable kind 11).
                        ComposeContentLambda(22, suggestion, xi.a_2 { ActionRunnable(11, viewModel, suggestion).invoke() })
                            .invoke(c1.m0_2.of(currentComposer), 0)
                    }
                }
            }
        }
    }
}

/**
 * The short weekday name in the device's default locale, for example Mon in English.
 */
private fun dayLabel(day: LocalDate): String = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

/**
 * Compares the session's date string exactly with LocalDate's yyyy-MM-dd text, so a date stored in
 * any other form never matches.
 */
private fun List<WalkSession>.onDay(day: LocalDate): List<WalkSession> = filter { it.date == day.toString() }

/**
 * A session whose date fails to parse is dropped rather than throwing. Both ends of the range are
 * included.
 */
private fun List<WalkSession>.between(from: LocalDate, to: LocalDate): List<WalkSession> =
    filter { s -> runCatching { LocalDate.parse(s.date) }.getOrNull()?.let { it in from..to } == true }

/**
 * A full-width rounded card in surface variant, with a bold title above its content and 6 dp
 * between items.
 */
@Composable
private fun InsightCard(title: String, content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold, fontSize = 17.sp)
            content()
        }
    }
}

@Composable
private fun Stat(label: String, value: String) {
    // Puts the label at the left and the value at the right across the full width.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Medium)
    }
}
