package app.user

import app.model.UserState
import app.model.bestStreak
import app.model.streak
import com.solleza.strengthbuilder.model.AdminRole
import com.solleza.strengthbuilder.model.GamificationData
import com.solleza.strengthbuilder.model.GamificationKt
import com.solleza.strengthbuilder.model.UserProfile
import com.solleza.strengthbuilder.model.WalkSession
import java.time.LocalDate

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
    @JvmField val loading: Boolean = false,
    val isRefreshing: Boolean = false,
    // The day whose entries are shown, as yyyy-MM-dd; blank means today.
    val selectedDate: String = "",
    // Entries logged on the selected day (food, water, walking), and all of them (the XP counts every meal).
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
    // Entries waiting to be written, and the older ones (history, archive) when loaded.
    val pending: List<RawEntry> = emptyList(),
    val history: List<RawEntry> = emptyList(),
    val archive: List<RawEntry> = emptyList(),
    // True while the water timer's step runs; results holds that step's outcome.
    val waterLogging: Boolean = false,
    val results: Any? = null,
    // The day whose water status was last stored on this device.
    val statusText: String = "",
    // Whether the walk list's rows show as selected (the list highlights them while it is set).
    val selected: Boolean = false,
    // The settings the settings cards show: the language's code (en, ar), the theme mode (system, light, dark) and
    // whether the colours follow the wallpaper (Material You).
    val language: String = "en",
    val themeMode: String = "dark",
    val dynamicColor: Boolean = false,
    // The signed-in user, as the auth collector (MessageFlowCollector kind 5) clears it on sign-out.
    val user: com.google.firebase.auth.FirebaseUser? = null,
) {
    /** The defaults, keeping this state's settings (what a sign-out leaves). */
    fun cleared(): MealState = MealState(language = language, themeMode = themeMode, dynamicColor = dynamicColor)

    /**
     * What the walks and logs earned (GamificationKt): level, XP, streak, badges earned and today's quests, the step
     * quest's steps today's walks' or, when more, the [countedSteps] the phone counted today (as the today tab's).
     */
    fun gamification(countedSteps: Int = 0): GamificationData {
        val todayWalks = walkSessions.filter { it.date == LocalDate.now().toString() }
        // Today's water and meals: the entries read before midnight are the day before's.
        val todayWater = waterEntries.filter { it.date == LocalDate.now().toString() }
        // The selected day's meals are another day's when another day is shown, so the recent ones count too.
        val ateToday = (foodEntries + recent).any { it.type == "food" && it.date == LocalDate.now().toString() }
        return GamificationKt.computeGamification(
            walkSessions.sumOf { it.steps }, walkSessions.size, app.ui3.earnedBadges(this, UserState(walkSessions = walkSessions).bestStreak()).size, recent.count { it.type == "food" },
            recent.count { it.type == "water" && it.date != LocalDate.now().toString() } + todayWater.size,
            maxOf(todayWalks.sumOf { it.steps }, countedSteps), ateToday, todayWater.sumOf { it.ml }, 0, todayWalks.isNotEmpty(),
            UserState(walkSessions = walkSessions).streak().streakDays, stepGoal,
        )
    }

    /** The level and walking streak the profile tab and the identity page show (the achievements' own). */
    val level: Int get() = gamification().level
    val streakDays: Int get() = gamification().streakDays

    /** The food entries of the selected day. */
    val foodEntries: List<RawEntry> get() = meals.filter { it.type == "food" }

    /** Every entry of the selected day. */
    val entries: List<RawEntry> get() = meals

    /** A copy whose entries of the selected day are [entries]. */
    fun copy(entries: List<RawEntry>): MealState = copy(meals = entries)

    /** A copy whose entries of the selected day are [entries] and whose pending entries are [pending]. */
    fun copy(entries: List<RawEntry>, pending: List<RawEntry>): MealState = copy(meals = entries, pending = pending)

    companion object {
        /**
         * The Java callers' copy with every field and two masks (a set bit keeps the field as it is): of
         * the fields this state holds, only the admin role (field 45, bit 13 of [mask2]) is taken.
         */
        @JvmStatic
        fun copy(
            state: MealState,
            @Suppress("UNUSED_PARAMETER") p0: Any?,
            @Suppress("UNUSED_PARAMETER") p1: Any?,
            @Suppress("UNUSED_PARAMETER") p2: Any?,
            @Suppress("UNUSED_PARAMETER") p3: Any?,
            @Suppress("UNUSED_PARAMETER") p4: Any?,
            @Suppress("UNUSED_PARAMETER") p5: Any?,
            @Suppress("UNUSED_PARAMETER") p6: Any?,
            @Suppress("UNUSED_PARAMETER") p7: Any?,
            @Suppress("UNUSED_PARAMETER") p8: Any?,
            @Suppress("UNUSED_PARAMETER") p9: Any?,
            @Suppress("UNUSED_PARAMETER") p10: Boolean,
            @Suppress("UNUSED_PARAMETER") p11: Any?,
            @Suppress("UNUSED_PARAMETER") p12: Any?,
            @Suppress("UNUSED_PARAMETER") p13: Any?,
            @Suppress("UNUSED_PARAMETER") p14: Any?,
            @Suppress("UNUSED_PARAMETER") p15: Any?,
            @Suppress("UNUSED_PARAMETER") p16: Any?,
            @Suppress("UNUSED_PARAMETER") p17: Any?,
            @Suppress("UNUSED_PARAMETER") p18: Any?,
            @Suppress("UNUSED_PARAMETER") p19: Int,
            @Suppress("UNUSED_PARAMETER") p20: Int,
            @Suppress("UNUSED_PARAMETER") p21: Boolean,
            @Suppress("UNUSED_PARAMETER") p22: Int,
            @Suppress("UNUSED_PARAMETER") p23: Float,
            @Suppress("UNUSED_PARAMETER") p24: Int,
            @Suppress("UNUSED_PARAMETER") p25: Any?,
            @Suppress("UNUSED_PARAMETER") p26: Boolean,
            @Suppress("UNUSED_PARAMETER") p27: Boolean,
            @Suppress("UNUSED_PARAMETER") p28: Any?,
            @Suppress("UNUSED_PARAMETER") p29: Boolean,
            @Suppress("UNUSED_PARAMETER") p30: Int,
            @Suppress("UNUSED_PARAMETER") p31: Float,
            @Suppress("UNUSED_PARAMETER") p32: Int,
            @Suppress("UNUSED_PARAMETER") p33: Boolean,
            @Suppress("UNUSED_PARAMETER") p34: Boolean,
            @Suppress("UNUSED_PARAMETER") p35: Int,
            @Suppress("UNUSED_PARAMETER") p36: Boolean,
            @Suppress("UNUSED_PARAMETER") p37: Any?,
            @Suppress("UNUSED_PARAMETER") p38: Any?,
            @Suppress("UNUSED_PARAMETER") p39: Any?,
            @Suppress("UNUSED_PARAMETER") p40: Any?,
            @Suppress("UNUSED_PARAMETER") p41: Any?,
            @Suppress("UNUSED_PARAMETER") p42: Any?,
            @Suppress("UNUSED_PARAMETER") p43: Boolean,
            @Suppress("UNUSED_PARAMETER") p44: Boolean,
            adminRole: AdminRole?,
            @Suppress("UNUSED_PARAMETER") p46: Any?,
            @Suppress("UNUSED_PARAMETER") mask1: Int,
            mask2: Int,
        ): MealState = if (mask2 and (1 shl 13) == 0) state.copy(adminRole = adminRole) else state
    }
}
