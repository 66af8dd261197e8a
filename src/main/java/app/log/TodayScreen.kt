package app.log

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.challenge.ComposeBuilderLambda
import app.health.HealthConnectReader
import app.health.StepCounter
import app.i18n.LocalStrings
import app.model.DayHistory
import app.model.Habit
import app.model.UnitSystem
import app.model.UserState
import app.model.caloriesBurned
import app.model.caloriesEaten
import app.permissions.PermissionRequest
import app.routes.refreshHealthStats
import app.ui2.DashboardContent
import app.user.AppViewModel
import app.user.MealState
import com.solleza.strengthbuilder.model.formatSteps
import health.HealthDataSource
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

// The daily reward can be collected once in 20 hours (WalletRepository.claimDaily).
private const val CLAIM_INTERVAL_MS = 20 * 3_600_000L

// Metres a step, for the distance goal that goes with the step goal.
private const val STRIDE_M = 0.75f

/**
 * The today tab: the dashboard of the signed-in user's day (greeting and habits, calories, stats,
 * weight, history), fed by [viewModel]'s state, Health Connect's step count when it is connected
 * and the wallet's daily reward; a button starts the walk ([onStartWalk]), or resumes it when
 * [isWalkRunning]. The header's action opens the walk history ([onHistory]), the gift timer the
 * shop ([onShop]).
 */
@Composable
fun runSuspendingRequest(
    viewModel: AppViewModel,
    onStartWalk: () -> Any?,
    onHistory: () -> Any?,
    isWalkRunning: Boolean,
    onShop: () -> Any?,
) {
    // The compiled entry: its restart scope replays it through app.ui2.ActionPairLambda.
    WalkScreenComponents.WalkHomeScreen(
        viewModel, fn0(onStartWalk), fn0(onHistory), isWalkRunning, fn0(onShop), c1.m0_2.of(currentComposer), 0,
    )
}

/** A callback as the compiled entry points take it. */
private fun fn0(f: () -> Any?): xi.a_2 = f as? xi.a_2 ?: object : xi.a_2 {
    override fun invoke(): Any? = f()
}

/** The today tab's content (see [runSuspendingRequest]). */
@Composable
internal fun TodayScreenBody(
    viewModel: AppViewModel,
    onStartWalk: () -> Any?,
    onHistory: () -> Any?,
    isWalkRunning: Boolean,
    onShop: () -> Any?,
) {
    val s = LocalStrings.current
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current
    app.effects.ObserveEvents(viewModel.events)
    val meal by viewModel.uiState.collectAsStateWithLifecycle()
    val account by viewModel.repo.stateFlow.collectAsState()
    val wallet by viewModel.wallet.collectAsState()
    // Read at each composition, so the tab follows the day when midnight passes while it stays open.
    val todayIso = LocalDate.now().toString()
    // The tab's figures are today's: a day picked on the nutrition page (DayScreen.shiftDate), or the entries read
    // before midnight, go back to today here.
    LaunchedEffect(todayIso) { if (viewModel.selectedDay() != todayIso || meal.meals.any { it.date != todayIso }) app.ui2.DayScreen.shiftDate(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US), todayIso, viewModel, null, 0) }

    // Health Connect: offered when installed, read once its permissions are granted (refreshHealthStats puts both in
    // the view model); a permission result reads it again.
    val health = remember { HealthConnectReader(context) }
    val permissionRequest: PermissionRequest = health.permissions
    val (healthAvailable, healthGranted) = viewModel.healthPermission.collectAsState().value
    val healthSteps = viewModel.healthSteps.collectAsState().value
    val healthChecks = remember { mutableIntStateOf(0) }
    val permissionLauncher = rememberLauncherForActivityResult(PermissionController.createRequestPermissionResultContract()) {
        healthChecks.intValue++
    }
    LaunchedEffect(healthChecks.intValue) { refreshHealthStats(health, viewModel) }

    // The all-day step counter: started each time the screen resumes (ComposeBuilderLambda kind 6), which also reads
    // today's activity from health data into the view model.
    val lifecycleOwner = LocalLifecycleOwner.current
    val stepCounter = remember { StepCounter(context) }
    val effectScope = rememberCoroutineScope()
    val healthData = remember { HealthDataSource(context) }
    DisposableEffect(lifecycleOwner) {
        ComposeBuilderLambda(lifecycleOwner, stepCounter, effectScope, healthData, viewModel, 6).invoke(this) as DisposableEffectResult
    }
    val counterSteps by stepCounter.stepsState.collectAsState()
    val activity by viewModel.activity.collectAsState()

    val historyExpanded = remember { mutableStateOf(false) }
    val user = remember { mutableStateOf(UserState()) }
    // DashboardScreen's friends section: the account's friends with their steps this week, as the friends' board
    // reads them.
    val friends = remember { mutableStateOf(emptyList<app.model.FriendProfile>()) }
    LaunchedEffect(account?.uid) {
        // The names as stored when the tab shows (a username set on the own page since the sign-in's load).
        runCatching { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.updateState(account?.uid, it) } }
        val board = account?.uid?.let { uid -> runCatching { viewModel.repo.fetchOwn(uid) }.getOrNull() }.orEmpty()
        friends.value = board.map { it as com.solleza.strengthbuilder.model.LeaderboardUser }
            .map { app.model.FriendProfile(it.uid, it.name, it.weeklySteps) }
    }
    // The weight the screen's user was last built with: a weight changed on the weight card differs from it until saved.
    val builtWeight = remember { mutableFloatStateOf(user.value.profile.weight) }
    // The screen's user follows the view model, the account and Health Connect, keeping a weight changed on the card.
    LaunchedEffect(meal, account, historyExpanded.value, healthAvailable, healthGranted, friends.value) {
        val changed = user.value.profile.weight.takeIf { it != builtWeight.floatValue }
        user.value = userStateOf(meal, account?.displayName.orEmpty(), account != null, historyExpanded.value, healthAvailable, healthGranted)
            .copy(friendProfiles = friends.value)
            .let { if (changed == null) it else it.copy(profile = it.profile.copy(weight = changed)) }
        builtWeight.floatValue = meal.profile.weight
    }
    // A weight changed on the weight card is saved once it stops changing for a moment, or when the tab is left.
    val editedWeight = user.value.profile.weight
    LaunchedEffect(editedWeight) {
        if (account != null && editedWeight != meal.profile.weight) {
            delay(800)
            viewModel.updateProfile(meal.profile.copy(weight = editedWeight))
        }
    }
    val unsaved by rememberUpdatedState(meal.profile.copy(weight = editedWeight).takeIf { account != null && editedWeight != builtWeight.floatValue })
    DisposableEffect(Unit) { onDispose { unsaved?.let(viewModel::updateProfile) } }

    val today = meal.walkSessions.filter { it.date == todayIso }
    val steps = maxOf(today.sumOf { it.steps }, healthSteps.first, activity.first, counterSteps)
    val distanceMeters = maxOf(today.sumOf { it.distanceMeters.toDouble() }.toFloat(), healthSteps.second)
    val activeMinutes = (today.sumOf { it.durationSeconds } / 60).toInt()
    // To the tenth of a km that its habit reads (9,500 steps: 7.1 km, not 7,125 m).
    val distanceGoalMeters = (meal.stepGoal * STRIDE_M / 100).roundToInt() * 100f
    val habits = remember(meal.stepGoal) {
        listOf(
            Habit("steps", "👟", "Walk ${formatSteps(meal.stepGoal)} steps"),
            Habit("active", "⏱️", "30 active minutes"),
            Habit("distance", "📍", "Walk %.1f km".format(distanceGoalMeters / 1000f)),
            Habit("food", "🍽️", "Log your meals"),
        )
    }
    val done = buildSet {
        if (steps >= meal.stepGoal) add("steps")
        if (activeMinutes >= 30) add("active")
        // The distance to the tenth of a km, as its tile and detail read it (7,060 m: 7.1 km, "7.1 / 7.1 km").
        if ((distanceMeters / 100).roundToInt() * 100f >= distanceGoalMeters) add("distance")
        if (meal.foodEntries.isNotEmpty()) add("food")
    }
    val habitCompletions = remember { mutableStateOf(emptySet<String>()) }
    habitCompletions.value = done
    if (user.value.todaySteps != steps) user.value = user.value.copy(todaySteps = steps)
    val selectedHabit = remember { mutableStateOf<Habit?>(null) }

    // The next daily reward: due 20 hours after the last claim; the timer counts down to it.
    val secondsLeft = remember { mutableLongStateOf(0L) }
    val lastClaim = wallet?.lastDailyClaim
    LaunchedEffect(lastClaim) {
        if (lastClaim == null) return@LaunchedEffect
        while (true) {
            // Whole seconds rounded up: 0 (due) once the 20 hours have passed, not in their last second.
            val left = (lastClaim + CLAIM_INTERVAL_MS - System.currentTimeMillis() + 999).coerceAtLeast(0) / 1000
            secondsLeft.longValue = left
            if (left == 0L) break
            delay(1000)
        }
    }
    val showCelebration = remember { derivedStateOf { wallet != null && secondsLeft.longValue == 0L } }
    val giftInboxViewModel = androidx.lifecycle.viewmodel.compose.viewModel<app.gifts.GiftInboxViewModel>()
    val giftInbox = giftInboxViewModel.state.collectAsState()
    // Each time the tab shows, the inbox reads the gifts received meanwhile (ProfileFieldsContinuation 19); its view
    // model, kept with the tab, loaded them only when made.
    LaunchedEffect(giftInboxViewModel) {
        com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid
            ?.let { app.routes.ProfileFieldsContinuation(giftInboxViewModel, it, null, 19).invoke(this) }
    }
    // Kept with the tab: the inbox left open for another tab is still open (its gifts unseen) on coming back.
    val giftInboxOpen = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(false) }

    val burned = user.value.caloriesBurned()
    val eaten = user.value.caloriesEaten()
    Box(Modifier.fillMaxSize()) {
        // The page ends above the Start Walk button (56 dp, 18 dp from the foot), so its last row is not under it.
        Box(Modifier.fillMaxSize().padding(bottom = 74.dp)) { DashboardContent(
            haptic = haptic,
            viewModel = viewModel,
            user = user,
            permissionLauncher = permissionLauncher,
            permissionRequest = permissionRequest,
            isSaved = todayIso in meal.savedDays,
            s = s,
            onSave = {
                viewModel.saveDay(
                    todayIso,
                    mapOf("steps" to steps, "distanceMeters" to distanceMeters, "caloriesBurned" to burned, "caloriesEaten" to eaten, "habitsDone" to done.toList()),
                )
            },
            onGiftTimerClick = { onShop() },
            onHeaderActionClick = { onHistory() },
            completedHabits = done.size,
            totalHabits = habits.size,
            giftSecondsLeft = secondsLeft,
            showStreakCelebration = showCelebration,
            giftInbox = giftInbox,
            giftInboxOpen = giftInboxOpen,
            habits = habits,
            selectedHabit = selectedHabit,
            habitCompletions = habitCompletions,
            burnedCalories = burned,
            activeMinutes = activeMinutes,
            distanceMeters = distanceMeters,
            distanceGoalMeters = distanceGoalMeters,
            consumedCalories = eaten,
            todayIso = todayIso,
            currentWeight = user.value.profile.weight.roundToInt(),
            unitSystem = UnitSystem.METRIC,
            goalWeight = user.value.profile.targetWeight?.roundToInt() ?: 0,
            historyExpanded = historyExpanded,
        ) }
        ExtendedFloatingActionButton(
            onClick = { onStartWalk() },
            icon = { Icon(Icons.AutoMirrored.Filled.DirectionsWalk, contentDescription = null) },
            text = { Text(if (isWalkRunning) s.resumeWalk() else s.startWalk()) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(18.dp),
        )
        // The gift banner's tap (giftInboxOpen) opens the inbox sheet over the tab: the received gifts
        // (GiftListContent's gift list). Closing it (its button, a tap beside it or back) marks them seen and shuts
        // it: ActionRunnable kind 16 stores the newest gift's time as last_seen and zeroes the unread count.
        if (giftInboxOpen.value) {
            val closeInbox = remember(giftInboxViewModel) { app.ui2.ActionRunnable(16, giftInboxViewModel, giftInboxOpen) }
            BackHandler { closeInbox() }
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)).clickable { closeInbox() })
            Surface(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
                tonalElevation = 1.dp,
            ) {
                Column(Modifier.padding(24.dp)) {
                    // The list (it scrolls) takes the room that Done leaves, so Done shows under many gifts too.
                    Box(Modifier.weight(1f, fill = false)) { app.friends.GiftListContent(3, giftInbox.value.gifts).invoke(c1.m0_2.of(currentComposer), 0) }
                    TextButton(onClick = { closeInbox() }, modifier = Modifier.align(Alignment.End)) { Text(s.done()) }
                }
            }
        }
    }
}

// The today screen's user: names and profile, today's entries, the walks and the walking days as
// history (newest first; the latest three unless expanded).
private fun userStateOf(
    meal: MealState,
    accountName: String,
    signedIn: Boolean,
    historyExpanded: Boolean,
    healthAvailable: Boolean,
    healthGranted: Boolean,
): UserState {
    val history = meal.walkSessions.groupBy { it.date }.filterKeys { it.isNotBlank() }
        .map { (date, walks) ->
            DayHistory(date, walks.sumOf { it.steps }, walks.sumOf { it.distanceMeters.toDouble() }.toFloat(), walks.sumOf { it.calories }, walks.size)
        }
        .sortedByDescending { it.date }
    return UserState(
        isSignedIn = signedIn,
        displayName = meal.fullName.ifBlank { meal.displayName }.ifBlank { accountName },
        nickname = meal.username,
        profile = meal.profile,
        todayEntries = meal.meals,
        walkSessions = meal.walkSessions,
        history = if (historyExpanded) history else history.take(3),
        healthConnectAvailable = healthAvailable,
        healthPermissionsGranted = healthGranted,
    )
}
