/*
 * Reads and writes the cosmetics preferences store: two flows expose the unlocked item ids and the
 * equipped id for each category, and equipItem writes one equipped slot. Both flows map the same
 * DataStore data, so any edit makes both of them emit again. Missing keys read as an empty set or
 * as null ids rather than failing.
 */
package app.cosmetics

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.cosmetics.model.CosmeticCategory
import app.cosmetics.model.EquippedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CosmeticsRepository(private val appContext: Context) {
    private val dataStore: DataStore<Preferences> get() = appContext.cosmeticsDataStore

    /**
     * An unset key reads as an empty set, and nothing in this class writes unlocked ids.
     */
    val unlockedIdsFlow: Flow<Set<String>> =
        dataStore.data.map { state ->
            state[unlockedIdsKey] ?: emptySet()
        }

    val equippedFlow: Flow<EquippedState> =
        dataStore.data.map { state ->
            EquippedState(
                frameId = state[equippedFrameKey],
                bannerId = state[equippedBannerKey],
                themeId = state[equippedThemeKey],
                effectId = state[equippedEffectKey],
                avatarId = state[equippedAvatarKey],
                backgroundId = state[equippedBackgroundKey],
            )
        }

    suspend fun equipItem(category: CosmeticCategory, itemId: String) {
        // Folder visuals have no stored equip slot
        val key = when (category) {
            CosmeticCategory.FRAME -> equippedFrameKey
            CosmeticCategory.BANNER -> equippedBannerKey
            CosmeticCategory.THEME -> equippedThemeKey
            CosmeticCategory.EFFECT -> equippedEffectKey
            CosmeticCategory.AVATAR -> equippedAvatarKey
            CosmeticCategory.BACKGROUND -> equippedBackgroundKey
            else -> return
        }
        // Overwrites only this category's slot, so equipping a second frame replaces the first;
        // edit suspends until the change is persisted.
        dataStore.edit { it[key] = itemId }
    }

    /**
     * These key names are the stored preference names, so renaming one orphans the values already
     * saved under it.
     */
    companion object {
        private val unlockedIdsKey = stringSetPreferencesKey("unlocked_ids")
        private val equippedFrameKey = stringPreferencesKey("equipped_frame")
        private val equippedBannerKey = stringPreferencesKey("equipped_banner")
        private val equippedThemeKey = stringPreferencesKey("equipped_theme")
        private val equippedEffectKey = stringPreferencesKey("equipped_effect")
        private val equippedAvatarKey = stringPreferencesKey("equipped_avatar")
        private val equippedBackgroundKey = stringPreferencesKey("equipped_background")
    }
}
