package profile

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Stores one identity text field on the device: [kind] 0 the country code, 1 the music track, 2 the title.
 * A null or blank [value] clears it.
 */
class FieldUpdate(
    private val repository: ProfileRepository,
    private val value: String?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val key = when (kind) {
            0 -> IdentityStore.COUNTRY_CODE_KEY
            1 -> IdentityStore.MUSIC_TRACK_KEY
            else -> IdentityStore.TITLE_ID_KEY
        }
        repository.store.getDataStore().edit { prefs ->
            if (value.isNullOrBlank()) prefs.remove(key) else prefs[key] = value
        }
        return Unit
    }
}
