package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.i18n.LocalStrings
import app.model.UserState
import app.model.bestStreak
import app.user.AppViewModel
import app.user.MealState
import com.solleza.strengthbuilder.model.ALL_BADGES
import com.solleza.strengthbuilder.model.Badge

/**
 * The achievements screen: the level and XP earned from walks, steps and logging, today's quests,
 * and the badges, the earned ones lit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppUiScreen(viewModel: AppViewModel, onBack: () -> Any?) {
    val s = LocalStrings.current
    val meal by viewModel.uiState.collectAsStateWithLifecycle()
    val walks = UserState(walkSessions = meal.walkSessions)
    val data = meal.gamification()
    val earned = earnedBadges(meal, walks.bestStreak())
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = { Text(s.achievements()) },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { AppUiComposables.showGamification(data, currentComposer, 0) }
            item { AppUiComposables.showStatChips(data.streakDays, earned.size, currentComposer, 0) }
            item { Text(s.dailyQuests(), color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium) }
            items(data.quests, key = { "quest:" + it.id }) { AppUiComposables.showQuestRow(it, currentComposer, 0) }
            item { Text(s.badges(), color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium) }
            items(ALL_BADGES, key = { "badge:" + it.id }) { BadgeRow(it, it.id in earned) }
        }
    }
}

@Composable
private fun BadgeRow(badge: Badge, earned: Boolean) {
    val s = LocalStrings.current
    Surface(
        Modifier.fillMaxWidth().alpha(if (earned) 1f else 0.45f),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(badge.emoji, fontSize = 26.sp)
            Column(Modifier.weight(1f)) {
                Text(s.labelFor(badge.id, badge.name), color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)
                Text(badge.description, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
            if (earned) Text("✓", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
        }
    }
}

// The badges the walks earned: the first walk, 3- and 7-day streaks, a day of 5,000 and of 10,000
// steps, a day at the step goal.
private fun earnedBadges(meal: MealState, bestStreak: Int): Set<String> {
    val daySteps = meal.walkSessions.groupBy { it.date }.values.map { walks -> walks.sumOf { it.steps } }
    val best = daySteps.maxOrNull() ?: 0
    return buildSet {
        if (meal.walkSessions.isNotEmpty()) add("first_walk")
        if (bestStreak >= 3) add("streak_3")
        if (bestStreak >= 7) add("streak_7")
        if (best >= 5_000) add("steps_5k")
        if (best >= 10_000) add("steps_10k")
        if (meal.stepGoal > 0 && best >= meal.stepGoal) add("goal_met")
    }
}
