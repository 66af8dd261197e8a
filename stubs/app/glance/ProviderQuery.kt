// Stand-in for the preference keys of Glance's GlanceAppWidgetManager under a readable name: the set of known
// receivers, and one key per receiver naming its widget provider.
package app.glance

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

object ProviderQuery {
    @JvmField val RECEIVERS_KEY: Preferences.Key<Set<String>> = stringSetPreferencesKey("list::Providers")

    @JvmField val keyFactory = KeyFactory()

    class KeyFactory {
        fun keyFor(receiver: String): Preferences.Key<String> = stringPreferencesKey("provider:$receiver")
    }
}
