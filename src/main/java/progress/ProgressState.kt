package progress

import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.WalkSession

/**
 * The totals that WalkImages' progress helpers read to build the gamification summary: daily totals by ISO date,
 * the walks, the logged entries (each with a date, an amount and points), bonus and reward entries, the two stored
 * totals, the extra progress value, the custom step goal (0 or less when unset) and the profile it falls back on.
 */
data class ProgressState(
    val dailyTotals: Map<String, Long> = emptyMap(),
    val walks: List<WalkSession> = emptyList(),
    val achievements: List<Any?> = emptyList(),
    val unlocked: List<Any?> = emptyList(),
    val entries: List<Entry> = emptyList(),
    val bonusEntries: List<Entry> = emptyList(),
    val rewardEntries: List<Entry> = emptyList(),
    val recordTotal: Int = 0,
    val savedTotal: Int = 0,
    val extraProgress: Int = 0,
    val customStepGoal: Int = 0,
    val profile: UserProfile = UserProfile(),
) {
    /** One logged entry: its ISO date, amount, points and reward. */
    data class Entry(
        val date: String = "",
        val amount: Int = 0,
        val points: Int = 0,
        val reward: Int = 0,
    )
}
