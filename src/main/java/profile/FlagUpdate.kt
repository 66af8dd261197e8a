package profile

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** Stores whether the country shows on the profile, on the device. */
class FlagUpdate(
    private val repository: ProfileRepository,
    private val show: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        repository.store.getDataStore().edit { it[IdentityStore.SHOW_COUNTRY_KEY] = show }
        return Unit
    }
}
