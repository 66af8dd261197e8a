/*
 * Builds the scrolling home dashboard inside a box. Data comes in only through the parameters:
 * plain values, read-only State holders, and the user held in a MutableState. User actions go out
 * through the passed callbacks, view model calls, the permission launcher, and writes to
 * giftInboxOpen. The function keeps no state of its own beyond the scroll position, the hour first
 * seen, and remembered click lambdas. The order of children in the column sets the order on
 * screen, and several sections appear only while the user is signed in.
 */
package app.ui2

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.Alignment as _unusedAlignmentGuard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.DirectionsWalk
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.LocalFireDepartment
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import app.buttons.ActionButton
import app.cards.DashboardCard
import app.cards.SectionHeader
import app.cards.StatTile
import app.dashboard.GiftInboxBanner
import app.dashboard.HistoryList
import app.dashboard.PermissionBanner
import app.dashboard.StreakBadge
import app.dashboard.StreakCelebration
import app.gifts.GiftInboxState
import app.i18n.AppStrings
import app.model.Habit
import app.model.UnitSystem
import app.model.UserState
import app.model.bestStreak
import app.model.caloriesBurned
import app.model.caloriesEaten
import app.model.streak
import app.permissions.PermissionRequest
import theme.AppColors as ThemeColors
import app.user.AppViewModel
import app.widgets.GiftTimerChip
import app.widgets.SaveIcon
import com.solleza.strengthbuilder.model.calorieTarget
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Reads user.value afresh on each recomposition. Because of this, changes to the user state redraw
 * every section that depends on it.
 */
@Composable
fun BoxScope.DashboardContent(
    haptic: HapticFeedback,
    viewModel: AppViewModel,
    user: MutableState<UserState>,
    permissionLauncher: ActivityResultLauncher<PermissionRequest>,
    permissionRequest: PermissionRequest,
    isSaved: Boolean,
    s: AppStrings,
    onSave: () -> Unit,
    onGiftTimerClick: () -> Unit,
    onHeaderActionClick: () -> Unit,
    completedHabits: Int,
    totalHabits: Int,
    giftSecondsLeft: State<Long>,
    showStreakCelebration: State<Boolean>,
    giftInbox: State<GiftInboxState>,
    giftInboxOpen: MutableState<Boolean>,
    habits: List<Habit>,
    selectedHabit: MutableState<Habit?>,
    habitCompletions: State<Set<String>>,
    burnedCalories: Int,
    activeMinutes: Int,
    distanceMeters: Float,
    distanceGoalMeters: Float,
    consumedCalories: Int,
    todayIso: String,
    currentWeight: Int,
    unitSystem: UnitSystem,
    goalWeight: Int,
    historyExpanded: MutableState<Boolean>,
) {
    // The column fills the box and scrolls. Padding is applied before spacing, so each child sits
    // 18 dp from the next and 18 dp in from both sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 18.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Reserves the status bar's height at the top, so the header starts below the status bar
        // area.
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // The greeting keeps the hour at which the screen was first composed.
                val hour = remember { Calendar.getInstance().get(Calendar.HOUR_OF_DAY) }
                // Falls back from nickname to displayName, then to null when both are blank; with
                // null the greeting is shown without the comma and name.
                val name = user.value.nickname.ifBlank { user.value.displayName }.ifBlank { null }
                // Hours 5 to 11 give morning, 12 to 16 afternoon, and 17 to 21 evening; every
                // other hour, such as 23 or 3, gives night.
                val greeting = if (hour in 5 until 12) {
                    s.goodMorning()
                } else if (hour in 12 until 17) {
                    s.goodAfternoon()
                } else if (hour in 17 until 22) {
                    s.goodEvening()
                } else {
                    s.goodNight()
                }
                Text(
                    text = if (name != null) "$greeting, $name" else greeting,
                    color = ThemeColors.textPrimary(),
                    style = MaterialTheme.typography.headlineLarge,
                )
                // The branch order matters. With 0 of 0 habits the first branch wins and shows all
                // done. The half mark is total times 0.5, truncated, so with 5 habits, 2 done
                // counts as half. The completedHabits > 0 check stops 0 of 1 from counting as
                // half, since its mark truncates to 0.
                val habitStatus = if (completedHabits >= totalHabits) {
                    s.habitsAllDone()
                } else if (completedHabits >= (totalHabits * 0.5f).toInt() && completedHabits > 0) {
                    s.habitsHalfDone()
                } else if (completedHabits > 0) {
                    s.habitsStarted()
                } else {
                    s.habitsNotStarted()
                }
                Text(
                    text = habitStatus,
                    color = ThemeColors.textSecondary(),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // The badge needs both a sign-in and a streak above zero; a zero streak shows nothing.
            if (user.value.isSignedIn && user.value.streak().streakDays > 0) {
                StreakBadge(user.value.streak().streakDays, Modifier.padding(end = 8.dp))
            }
            // The gift countdown is shown to signed-in users only and reads the latest seconds
            // value on each recomposition.
            if (user.value.isSignedIn) {
                GiftTimerChip(
                    secondsLeft = giftSecondsLeft.value,
                    modifier = Modifier.padding(end = 8.dp),
                    onClick = onGiftTimerClick,
                )
            }
            FilledIconButton(
                onClick = onHeaderActionClick,
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = ThemeColors.accent.copy(alpha = 0.16f),
                    contentColor = ThemeColors.accent,
                ),
            ) {
                // The icon's content is chosen from the strings object passed in.
                HeaderActionIcon(s)
            }
        }
        if (user.value.isSignedIn && showStreakCelebration.value) {
            // Worked values for the strength below: a streak of 0 or 1 gives 20, a streak of 4
            // gives 50, and any streak of 7 or more gives 80.
            val streakDays = user.value.streak().streakDays
            // Grows by 10 for each streak day after the first, up to six extra days.
            val celebrationStrength = (streakDays.coerceAtLeast(1) - 1).coerceAtMost(6) * 10L + 20L
            // Keyed on haptic, viewModel and user, so the same lambda survives recomposition. It
            // reads user.value when it runs, not when it was created.
            val onCelebrationDone = remember(haptic, viewModel, user) {
                {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    viewModel.markStreakCelebrated(user.value)
                }
            }
            StreakCelebration(celebrationStrength, onCelebrationDone)
        }
        if (user.value.isSignedIn) {
            // The banner is skipped entirely when there are no new gifts.
            if (giftInbox.value.newCount > 0) {
                val unreadCount = giftInbox.value.newCount
                // Opening the inbox only sets the shared flag; whoever observes giftInboxOpen is
                // left to show the inbox.
                val onOpenGiftInbox = remember { { giftInboxOpen.value = true } }
                GiftInboxBanner(unreadCount, onOpenGiftInbox)
            }
        }
        // The banner shows only when Health Connect is available and permissions are still
        // missing. The launch result goes to wherever the launcher was registered.
        if (user.value.healthConnectAvailable && !user.value.healthPermissionsGranted) {
            val onRequestPermissions = remember(permissionLauncher, permissionRequest) {
                { permissionLauncher.launch(permissionRequest) }
            }
            PermissionBanner(onRequestPermissions)
        }
        DashboardCard {
            // The habits card receives selectedHabit as a MutableState, so a selection made inside
            // the card is visible to the caller.
            HabitsCard(
                habits,
                s,
                selectedHabit,
                totalHabits,
                habitCompletions,
                user,
                completedHabits,
                burnedCalories,
                activeMinutes,
                distanceMeters,
                distanceGoalMeters,
            )
        }
        // Both the label and the icon switch on isSaved, so the button reflects whether the
        // current state has been saved.
        val saveLabel = if (isSaved) s.savedLabel() else s.saveLabel()
        // Gives the long-press haptic before calling onSave.
        val onSaveClick = remember(haptic, onSave) {
            {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onSave()
            }
        }
        ActionButton(
            text = saveLabel,
            onClick = onSaveClick,
            icon = if (isSaved) Icons.Filled.Check else SaveIcon,
            fullWidth = true,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            // Shows kilometres with one decimal, rounded to the nearest 100 m. For example, 1234 m
            // gives 12.34, rounds to 12, and shows 1.2; 1250 m gives 12.5, rounds to 13, and shows
            // 1.3.
            StatTile(
                Icons.Outlined.DirectionsWalk,
                ((distanceMeters / 100).roundToInt() / 10.0).toString(),
                s.distanceLabel(),
                s.distanceSubtitle(),
                ThemeColors.tertiary,
                Modifier.weight(1f),
            )
            // Uses the burnedCalories parameter rather than a value read from the user state.
            StatTile(
                Icons.Outlined.LocalFireDepartment,
                burnedCalories.toString(),
                s.caloriesLabel(),
                s.caloriesSubtitle(),
                ThemeColors.secondary,
                Modifier.weight(1f),
            )
            // The best streak is taken from the user state, unlike the current streak shown in the
            // header badge.
            StatTile(
                Icons.Outlined.EmojiEvents,
                user.value.bestStreak().toString(),
                s.bestStreakLabel(),
                s.bestStreakSubtitle(),
                ThemeColors.highlight,
                Modifier.weight(1f),
            )
        }
        // Remaining is computed from the user's own eaten and burned totals, not from the
        // consumedCalories and burnedCalories parameters. For example, a target of 2000 with 1500
        // eaten and 300 burned leaves 800.
        val targetCalories = user.value.profile.calorieTarget()
        val remainingCalories = targetCalories - (user.value.caloriesEaten() - user.value.caloriesBurned())
        DashboardCard {
            CaloriesCard(s, targetCalories, burnedCalories, consumedCalories, remainingCalories, user)
        }
        // The friends header appears when either list has entries, and each card appears only when
        // its own list does.
        if (user.value.friendActivities.isNotEmpty() || user.value.friendProfiles.isNotEmpty()) {
            SectionHeader(s.friendsTitle())
            if (user.value.friendActivities.isNotEmpty()) {
                DashboardCard { FriendActivitiesCard(user, s) }
            }
            if (user.value.friendProfiles.isNotEmpty()) {
                DashboardCard { FriendProfilesCard(user, s) }
            }
        }
        SectionHeader(s.todayTitle())
        DashboardCard {
            TodayProgressCard(completedHabits, s, user, todayIso, totalHabits)
        }
        DashboardCard {
            WeightCard(s, currentWeight, haptic, unitSystem, goalWeight, user)
        }
        // The header's action slot holds a toggle bound to historyExpanded, and the list below
        // receives the user's history.
        SectionHeader(s.historyTitle(), action = { HistoryToggle(historyExpanded, s) })
        HistoryList(user.value.history)
    }
}
