// Stand-in for DataStore's PreferencesKt (edit) under a readable look-alike name: hands on to the real edit.
package app.maps.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object ComposeSupport {
    @JvmStatic
    suspend fun edit(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)
}
