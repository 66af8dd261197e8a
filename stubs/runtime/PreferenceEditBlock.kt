// Stand-in for small DataStore edit lambdas (suspend (MutablePreferences) -> Unit) under an invented readable name,
// run by storage.PreferenceEdits: kind 2 records that the walker's outdoor routes have been shared (routesSharedKey),
// so sharing them is not done again.
package runtime

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class PreferenceEditBlock(@JvmField val kind: Int, @JvmField val arity: Int, completion: Any?) :
    suspend (MutablePreferences) -> Any? {
    override suspend fun invoke(preferences: MutablePreferences): Any? {
        if (kind == 2) {
            preferences[routesSharedKey] = true
        }
        return Unit
    }

    companion object {
        @JvmField val routesSharedKey = booleanPreferencesKey("routes_shared")
    }
}
