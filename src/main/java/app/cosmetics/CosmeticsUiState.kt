/*
 * Snapshot pairing catalog items (with unlocked and equipped flags) with equipped ids, resolved
 * theme and owner flag.
 */
package app.cosmetics

import app.cosmetics.model.CosmeticItem
import app.cosmetics.model.EquippedState
import app.cosmetics.model.EquippedTheme

data class CosmeticsUiState(
    val items: List<CosmeticItem>,
    val equipped: EquippedState,
    val equippedTheme: EquippedTheme?,
    @JvmField val isOwner: Boolean,
)
