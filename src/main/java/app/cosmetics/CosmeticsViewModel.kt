/*
 * Merges the stored unlocked and equipped ids with the catalog into a single UI state flow. At
 * construction it starts fetchAndAmalgamateUnlockedCosmetics when a user is signed in. isOwner is
 * read once from the current user's email and marks every catalog item unlocked in the state.
 */
package app.cosmetics

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.cosmetics.model.CosmeticCategory
import app.cosmetics.model.EquippedState
import app.geo.launchInLifecycle
import app.maps.util.isAdminEmail
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class CosmeticsViewModel(app: Application) : AndroidViewModel(app) {
    private val repo = CosmeticsRepository(app)

    private val isOwner: Boolean =
        isAdminEmail(FirebaseAuth.getInstance().currentUser?.email)

    /**
     * A new emission from either flow rebuilds the whole state. Upstream stays collected for 5000
     * ms after the last subscriber leaves, and until the first emission subscribers see an empty
     * item list.
     */
    val uiState: StateFlow<CosmeticsUiState> =
        combine(repo.unlockedIdsFlow, repo.equippedFlow) { unlockedIds, equipped ->
            buildUiState(equipped, unlockedIds)
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            CosmeticsUiState(emptyList(), EquippedState(), null, isOwner),
        )

    init {
        FirebaseAuth.getInstance().currentUser?.uid?.let { uid ->
            launchInLifecycle {
                fetchAndAmalgamateUnlockedCosmetics(uid, repo)
            }
        }
    }

    private fun buildUiState(
        equipped: EquippedState,
        unlockedIds: Set<String>,
    ): CosmeticsUiState {
        // Example: with equipped.frameId "f1", frame item "f1" gets isEquipped true and every
        // other frame gets false, while FOLDER_VISUAL compares against null.
        val items = CosmeticCatalog.items.map { info ->
            info.copy(
                isUnlocked = isOwner || info.isUnlocked || info.id in unlockedIds,
                isEquipped = when (info.type) {
                    CosmeticCategory.FRAME -> equipped.frameId
                    CosmeticCategory.BANNER -> equipped.bannerId
                    CosmeticCategory.THEME -> equipped.themeId
                    CosmeticCategory.FOLDER_VISUAL -> null
                    CosmeticCategory.EFFECT -> equipped.effectId
                    CosmeticCategory.AVATAR -> equipped.avatarId
                    CosmeticCategory.BACKGROUND -> equipped.backgroundId
                } == info.id,
            )
        }
        // With no equipped theme id, equippedTheme stays null.
        val theme = equipped.themeId?.let { CosmeticCatalog.themes[it] }
        return CosmeticsUiState(items, equipped, theme, isOwner)
    }
}
