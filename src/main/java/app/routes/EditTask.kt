package app.routes

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * An edit of the cosmetics preferences (DataStore.edit's transform); [kind] 8 adds [id] to the unlocked cosmetic
 * ids (the "unlocked_ids" set that CosmeticsRepository reads).
 */
class EditTask(private val id: String, completion: Any?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            8 -> {
                val key = stringSetPreferencesKey("unlocked_ids")
                preferences[key] = (preferences[key] ?: emptySet()) + id
            }
            else -> throw IllegalArgumentException("EditTask kind $kind")
        }
    }
}
