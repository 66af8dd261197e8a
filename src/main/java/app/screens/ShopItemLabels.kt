package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cosmetics.CosmeticCatalog
import app.shop.ShopUiState
import app.social.ShopItem
import app.social.ShopItemType
import state.ShopState

/** A gift item's GiftType name (its asset). */
val ShopItem.giftKey: String
    get() = asset

/** What kind of thing the item is, for its price line: the cosmetic's category, "Pack" or "Gift". */
val ShopItem.category: String
    get() = when (type) {
        ShopItemType.GIFT -> "Gift"
        ShopItemType.DIGITAL_PRODUCT -> "Pack"
        ShopItemType.COSMETIC -> CosmeticCatalog.items.firstOrNull { it.id == asset }?.category?.name
            ?.lowercase()?.split('_')?.joinToString(" ") { w -> w.replaceFirstChar { it.uppercase() } }
            ?: "Cosmetic"
    }

/** The buy button's label for [item]: Get (free), Buy (affordable) or the coins still needed. */
@Composable
fun RowScope.PurchaseButtonContent(state: ShopUiState, item: ShopItem, canAfford: Boolean) {
    PurchaseButtonContent(0, ShopState(coins = state.coins, free = item.price == 0L), item, canAfford)
        .invoke(this, c1.m0_2.of(currentComposer), 0)
}
