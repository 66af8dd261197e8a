package app.collectors

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import profile.IdentityStore
import profile.createIdentity

/**
 * A collector bound to a store; [tag] picks what it hands on to [collector]: 16 turns the identity store's
 * preferences into its IdentityConfig (missing keys read as blank, so the defaults apply); any other tag hands
 * each value on as it comes.
 */
class TaggedCollector(
    private val collector: FlowCollector<Any?>,
    private val store: Any?,
    private val tag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            16 -> {
                val prefs = value as Preferences
                collector.emit(
                    createIdentity(
                        prefs[IdentityStore.NAME_EFFECT_KEY] ?: "",
                        prefs[IdentityStore.TEXT_GRADIENT_KEY] ?: "",
                        prefs[IdentityStore.TITLE_ID_KEY] ?: "",
                        prefs[IdentityStore.COUNTRY_CODE_KEY] ?: "",
                        prefs[IdentityStore.SHOW_COUNTRY_KEY] ?: false,
                        prefs[IdentityStore.CARD_STYLE_KEY] ?: "",
                        prefs[IdentityStore.MUSIC_TRACK_KEY] ?: "",
                    )
                )
            }
            else -> collector.emit(value)
        }
    }
}
