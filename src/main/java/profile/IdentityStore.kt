/*
 * Exposes the user's identity preferences as a flow. identity wraps the DataStore data in a mode-0
 * FlowOperator that passes values through a collector bound to this store. The companion holds the
 * key for each stored field.
 */
package profile

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class IdentityStore(context: Application) {

    val context: Context = context

    /** The identity DataStore of [context]. */
    fun getDataStore(): DataStore<Preferences> =
        context.identityDataStore

    /**
     * Kotlin runs property initializers in declaration order, so context must stay above this line
     * for getDataStore to see it set.
     */
    val identity: FlowOperator = FlowOperator(getDataStore().data, this, 0)

    companion object {
        val NAME_EFFECT_KEY      = stringPreferencesKey("name_effect")
        val TEXT_GRADIENT_KEY    = stringPreferencesKey("text_gradient")
        val TITLE_ID_KEY         = stringPreferencesKey("title_id")
        val COUNTRY_CODE_KEY     = stringPreferencesKey("country_code")
        val SHOW_COUNTRY_KEY     = booleanPreferencesKey("show_country")
        val CARD_STYLE_KEY       = stringPreferencesKey("card_style")
        val MUSIC_TRACK_KEY      = stringPreferencesKey("music_track")
    }
}
