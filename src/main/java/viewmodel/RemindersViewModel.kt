package viewmodel

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.AndroidViewModel
import app.routes.dataStore
import com.solleza.strengthbuilder.model.ReminderConfig
import ij.Blocks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The reminder settings screen's state: the stored reminders (one per type, on this device) and
 * the walk reminder settings. Its decompiled callers read the reminders with an explicit
 * continuation.
 */
class RemindersViewModel(application: Application) : AndroidViewModel(application) {
    val reminders = Reminders(application)
    val settings = Settings()
    val list = MutableStateFlow<List<ReminderConfig>>(emptyList())

    /** Reloads the stored reminders into [list]. */
    suspend fun refresh() {
        list.value = reminders.load()
    }

    /** The reminders stored on this device, as "enabled|hour|minute|message" per type. */
    class Reminders(private val application: Application) {
        suspend fun load(): List<ReminderConfig> {
            val prefs = application.dataStore.data.first()
            return TYPES.mapNotNull { type ->
                val parts = prefs[key(type)]?.split("|", limit = 4) ?: return@mapNotNull null
                ReminderConfig(
                    type,
                    parts.getOrNull(0).toBoolean(),
                    parts.getOrNull(1)?.toIntOrNull() ?: 8,
                    parts.getOrNull(2)?.toIntOrNull() ?: 0,
                    parts.getOrNull(3) ?: "",
                )
            }
        }

        fun getAll(continuation: Continuation<*>): Any? = Blocks.start(continuation) { load() }

        suspend fun save(list: List<ReminderConfig>) {
            application.dataStore.edit { prefs ->
                for (config in list) {
                    prefs[key(config.type)] = "${config.enabled}|${config.hour}|${config.minute}|${config.message}"
                }
            }
        }

        private fun key(type: String) = stringPreferencesKey("reminder_$type")
    }

    /** The walk reminder settings. */
    class Settings {
        val state = MutableStateFlow(WalkSettings())
    }

    companion object {
        val TYPES = listOf("walking", "water", "meal", "sleep")
    }
}
