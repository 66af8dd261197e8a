package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.challenge.ComposeBuilderLambda
import app.flow.DispatchLambda
import app.i18n.LocalStrings
import app.model.UserState
import app.model.bestStreak
import app.user.AppViewModel
import app.user.MealState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * The achievements screen: the level and XP earned from walks, steps and logging, today's quests,
 * and the badges, the earned ones lit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppUiScreen(viewModel: AppViewModel, onBack: () -> Any?) {
    val s = LocalStrings.current
    val meal by viewModel.uiState.collectAsStateWithLifecycle()
    // The daily quests are today's: a day picked on the nutrition page goes back to today here, as on the today tab.
    LaunchedEffect(Unit) { if (viewModel.selectedDay() != AppViewModel.today()) app.ui2.DayScreen.shiftDate(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US), AppViewModel.today(), viewModel, null, 0) }
    val walks = UserState(walkSessions = meal.walkSessions)
    // The steps counted today as the today tab reads them (Health Connect, health data, the all-day counter).
    val context = androidx.compose.ui.platform.LocalContext.current
    val counter = remember { app.health.StepCounter(context) }.stepsState.collectAsStateWithLifecycle().value
    val health by viewModel.healthSteps.collectAsStateWithLifecycle()
    val activity by viewModel.activity.collectAsStateWithLifecycle()
    val data = meal.gamification(maxOf(health.first, activity.first, counter))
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
        // The page is the first commit's ComposeBuilderLambda kind 3: level, stat chips, daily quests, the badges
        // header and the badges three to a row; a tap on an earned badge pins it (DispatchLambda kind 27, up to 3).
        val scope = rememberCoroutineScope()
        val earnedState = remember(earned) { mutableStateOf(earned) }
        val pinned = remember { mutableStateOf<Set<String>>(emptySet()) }
        // The pins stored on users/{uid} (what kind 27 writes) are the page's first pins.
        LaunchedEffect(meal.user?.uid) {
            val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return@LaunchedEffect
            val stored = runCatching { FirebaseFirestore.getInstance().document("users/$uid").get().await().get("pinnedItems") }.getOrNull()
            pinned.value = (stored as? List<*>)?.filterIsInstance<String>()?.toSet() ?: emptySet()
        }
        val onBadgeClick = remember(scope) { DispatchLambda(27, ij.c0_2.of(scope), c1.h1_2.of(pinned)) }
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            ComposeBuilderLambda(data, s, onBadgeClick, c1.h1_2.of(earnedState), c1.h1_2.of(pinned), 3).invoke(b0.j_2.of(this))
        }
    }
}

// The badges the walks earned: the first walk, 3- and 7-day streaks, a day of 5,000 and of 10,000
// steps, a day at the step goal.
internal fun earnedBadges(meal: MealState, bestStreak: Int): Set<String> {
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
