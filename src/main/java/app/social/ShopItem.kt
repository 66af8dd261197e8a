/*
 * Describes a shop item: id, name, price, item type, asset reference and rarity string.
 */
package app.social

data class ShopItem(
        val itemId: String,
        val name: String,
        val price: Long,
        val type: ShopItemType,
        val asset: String,
        val rarity: String
)
