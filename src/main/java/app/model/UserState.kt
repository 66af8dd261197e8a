package app.model

import app.user.RawEntry
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.WalkSession
import java.time.LocalDate

/**
 * The signed-in user as the today screen shows them: names, body profile, today's logged entries,
 * the walks, the days of history listed, friends' news, and Health Connect's availability.
 */
data class UserState(
    val isSignedIn: Boolean = false,
    val displayName: String = "",
    val nickname: String = "",
    val profile: UserProfile = UserProfile(),
    val todayEntries: List<RawEntry> = emptyList(),
    val walkSessions: List<WalkSession> = emptyList(),
    val history: List<DayHistory> = emptyList(),
    val friendActivities: List<FriendActivity> = emptyList(),
    val friendProfiles: List<FriendProfile> = emptyList(),
    val healthConnectAvailable: Boolean = false,
    val healthPermissionsGranted: Boolean = false,
    // Today's steps as the tab counts them (walks, Health Connect, the all-day counter): a habit's detail shows them.
    val todaySteps: Int = 0,
)

/** One day of the history list: the day's walking and eating. */
data class DayHistory(
    val date: String,
    val steps: Int,
    val distanceMeters: Float,
    val caloriesBurned: Int,
    val walks: Int,
)

/** A friend's recent walk or achievement. */
data class FriendActivity(val uid: String, val name: String, val text: String, val ts: Long)

/** A friend with their steps this week. */
data class FriendProfile(val uid: String, val name: String, val weeklySteps: Int)

/** The current walking streak: consecutive days with a walk, up to today (or yesterday, still open). */
data class Streak(val streakDays: Int)

/** A daily habit of the today screen; [id] keys its completion. */
data class Habit(val id: String, val emoji: String, val title: String)

/** How weights and distances are shown. */
enum class UnitSystem { METRIC, IMPERIAL }

// The days with at least one walk, newest first.
private fun UserState.walkDays(): List<LocalDate> =
    walkSessions.mapNotNull { runCatching { LocalDate.parse(it.date) }.getOrNull() }.distinct().sortedDescending()

/** The current streak; a day without a walk ends it, today may still be open. */
fun UserState.streak(): Streak = Streak(daysInARow(walkDays().toSet()))

/** Days in a row among [days], back from today; a today not in [days] yet doesn't break the run. */
fun daysInARow(days: Set<LocalDate>): Int {
    var day = LocalDate.now()
    if (day !in days) day = day.minusDays(1)
    var count = 0
    while (day in days) {
        count++
        day = day.minusDays(1)
    }
    return count
}

/** The longest run of consecutive walking days ever. */
fun UserState.bestStreak(): Int {
    var best = 0
    var run = 0
    var previous: LocalDate? = null
    for (day in walkDays().sorted()) {
        run = if (previous != null && previous.plusDays(1) == day) run + 1 else 1
        best = maxOf(best, run)
        previous = day
    }
    return best
}

/** The energy of today's food entries. */
fun UserState.caloriesEaten(): Int = todayEntries.filter { it.type == "food" }.sumOf { it.calories }

/** The energy burned by today's walks. */
fun UserState.caloriesBurned(): Int {
    val today = LocalDate.now().toString()
    return walkSessions.filter { it.date == today }.sumOf { it.calories }
}
