// Stand-in for the preferencesDataStore delegate's getter (Context.dataStore) under a readable look-alike name.
package app.routes

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

object ListItemMapper {
    @JvmStatic
    fun dispatcher(context: Context): DataStore<Preferences> = context.dataStore
}
