// Stand-in for the app's preference DataStore accessor under an invented readable name: the app's settings store.
package repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.routes.dataStore

object PreferenceStores {
    @JvmStatic
    fun of(context: Context): DataStore<Preferences> = context.dataStore
}
