package app.cosmetics

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.AndroidViewModel
import app.app.ServiceLocator
import kotlinx.coroutines.flow.first

/**
 * Adds the cosmetics [uid] has unlocked on the server (users/{uid}/unlockedCosmetics) to the ones stored on this
 * device; ids unlocked here alone are kept. Writes only when the server names an id the device lacks, or when the
 * device's cosmetics are another account's: those (unlocked and equipped) go first.
 */
suspend fun AndroidViewModel.fetchAndAmalgamateUnlockedCosmetics(uid: String, repo: CosmeticsRepository = CosmeticsRepository(getApplication())) {
    val remote = ServiceLocator.getSerializer().getUnlockedCosmeticIds(uid)
    val local = repo.unlockedIdsFlow.first()
    val store = getApplication<Application>().cosmeticsDataStore
    val owner = stringPreferencesKey("owner_uid")
    if (store.data.first()[owner] == uid && local.containsAll(remote)) return
    val key = stringSetPreferencesKey("unlocked_ids")
    store.edit { prefs ->
        if (prefs[owner] != uid) {
            prefs.clear()
            prefs[owner] = uid
        }
        prefs[key] = (prefs[key] ?: emptySet()) + remote
    }
}
