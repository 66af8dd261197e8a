/*
 * Writes a goal's id, amount and limit into a preferences edit under three keys that its companion
 * object fixes, so readers must use those same keys and types to get the values back.
 */
package app.routes

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.coroutines.Continuation

/** The settings edit that stores the user's goals (see GoalsUpdate); [completion] is not used. */
class ProgressJob(
    private val goalId: Int,
    private val amount: Float,
    private val limit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Each call overwrites all three keys, so only the latest goal is kept.
     */
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[goalIdKey] = goalId
        prefs[goalAmountKey] = amount
        prefs[goalLimitKey] = limit
    }

    companion object {
        /**
         * The key types are int, float and int.
         */
        @JvmField val goalIdKey = intPreferencesKey("goal_id")
        @JvmField val goalAmountKey = floatPreferencesKey("goal_amount")
        @JvmField val goalLimitKey = intPreferencesKey("goal_limit")
    }
}
