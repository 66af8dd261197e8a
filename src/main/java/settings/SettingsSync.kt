package settings

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import model.UserSettings

/** Fills the local settings from the server's user document while they are still the defaults. */
class SettingsSync(val store: Store = Store()) {

    /** The local settings: a DataStore of one [UserSettings] value. */
    class Store {
        private val state = MutableStateFlow(UserSettings())
        private val dataStore = object : DataStore<UserSettings> {
            override val data: Flow<UserSettings> = state

            override suspend fun updateData(transform: suspend (t: UserSettings) -> UserSettings): UserSettings {
                val updated = transform(state.value)
                state.update { updated }
                return updated
            }
        }

        val settings: Flow<UserSettings> get() = dataStore.data

        fun getDataStore(): DataStore<UserSettings> = dataStore
    }
}
