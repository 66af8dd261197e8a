package app.routes

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ui3.AppUi
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

/**
 * The water log's steps on day [dayKey] (yyyy-MM-dd): [kind] 1 (run on the IO dispatcher) adds up the
 * water the signed-in user logged that day and keeps the total on the day's summary
 * (users/{uid}/days/{dayKey}, waterMl); kind 3 (a settings edit) stores [dayKey] as the last day whose
 * water status was kept on this device.
 */
class DayKeyTask(
    private val dayKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            1 -> {
                val repo: ChatRepository = AppUi.getLazyInstance()
                val uid = repo.auth.currentUser?.uid ?: return
                val water = repo.firestore.collection("users/$uid/calories").whereEqualTo("date", dayKey)
                    .whereEqualTo("type", "water").get().await().documents.sumOf { it.getLong("ml") ?: 0L }
                repo.firestore.document("users/$uid/days/$dayKey").set(mapOf("waterMl" to water), SetOptions.merge()).await()
            }
            3 -> (receiver as MutablePreferences)[stringPreferencesKey("last_water_day")] = dayKey
            else -> throw IllegalArgumentException("no day-key step of kind $kind")
        }
    }
}
