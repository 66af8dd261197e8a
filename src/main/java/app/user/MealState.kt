package app.user

import com.solleza.strengthbuilder.model.AdminRole
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.WalkSession

/**
 * The signed-in user's state as [AppViewModel] holds it: profile and names, the logged entries of
 * the selected day, walk sessions, goals, admin role and access, and the loading flags.
 */
data class MealState(
    val profile: UserProfile = UserProfile(),
    val displayName: String = "",
    val accountName: String = "",
    val fullName: String = "",
    val username: String = "",
    val level: Int = 1,
    val streakDays: Int = 0,
    @JvmField val loading: Boolean = false,
    val isRefreshing: Boolean = false,
    // The day whose entries are shown, as yyyy-MM-dd; blank means today.
    val selectedDate: String = "",
    // Entries logged on the selected day (food, water, walking), and the most recent ones.
    val meals: List<RawEntry> = emptyList(),
    val recent: List<RawEntry> = emptyList(),
    val waterEntries: List<RawEntry> = emptyList(),
    val walkSessions: List<WalkSession> = emptyList(),
    val stepGoal: Int = 10_000,
    val goalId: Int = 0,
    val goalAmount: Float = 0f,
    val goalLimit: Int = 0,
    val adminRole: AdminRole? = null,
    // The user's access document (fields of users/{uid}/access), empty when none is stored.
    val accessInfo: Map<String, Any?> = emptyMap(),
    val message: String? = null,
    // The days whose summary the user saved from the today screen (users/{uid}/days), as yyyy-MM-dd.
    val savedDays: Set<String> = emptySet(),
) {
    /** The food entries of the selected day. */
    val foodEntries: List<RawEntry> get() = meals.filter { it.type == "food" }

    /** Every entry of the selected day. */
    val entries: List<RawEntry> get() = meals

    /** A copy whose entries of the selected day are [entries]. */
    fun copy(entries: List<RawEntry>): MealState = copy(meals = entries)
}
