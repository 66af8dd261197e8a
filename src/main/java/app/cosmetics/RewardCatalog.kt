package app.cosmetics

import cosmetics.CosmeticItem

/** The rewards a purchase can unlock: the cosmetic catalog's items. */
object RewardCatalog {
    val rewards: List<CosmeticItem> get() = CosmeticCatalog.items
}
