// Stand-in for datastore-preferences' edit under an invented readable name: hands on to the library; block is a
// decompiled suspend lambda taking the MutablePreferences.
package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import ij.Blocks

object PreferenceEdits {
    @JvmStatic
    suspend fun edit(store: DataStore<Preferences>, block: Any?): Preferences = store.edit { Blocks.call(block, it) }
}
