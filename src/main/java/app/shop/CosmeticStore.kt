package app.shop

import app.economy.SpendOutcome
import app.economy.WalletRepository
import app.social.GiftEventType
import app.social.ShopItem
import app.social.ShopItemType
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * Reads the user's owned products and unlocked cosmetics, and buys shop
 * items through [WalletRepository.spend].
 */
class CosmeticStore(
  val db: FirebaseFirestore,
  private val wallet: WalletRepository,
) {

  /** All owned product ids for [userId]. */
  suspend fun getOwnedProductIds(userId: String): Set<String> {
    val snap = db.collection("users/$userId/ownedProducts").get().await()
    return snap.documents.map { it.id }.toSet()
  }

  /** All unlocked cosmetics for [userId]. */
  suspend fun getUnlockedCosmeticIds(userId: String): Set<String> {
    val snap = db.collection("users/$userId/unlockedCosmetics").get().await()
    return snap.documents.map { it.id }.toSet()
  }

  /**
   * Purchase [item]. Spends its price through the wallet and records ownership + unlocks.
   * Gifts are refused; unless [deviceOnline] is set, items the user already owns are refused too.
   */
  suspend fun purchase(
    userId: String,
    item: ShopItem,
    deviceOnline: Boolean,
  ): PurchaseResult {
    if (item.type == ShopItemType.GIFT) {
      return PurchaseResult(
        outcome = SpendOutcome(ok = false, reason = "Gifts are sent to a user, not bought"),
        unlockedCosmeticIds = emptyList(),
      )
    }
    // The ownership check runs only when deviceOnline is false; with it set, repeat purchases go
    // to the wallet.
    if (!deviceOnline) {
      val already = when (item.type) {
        // Bundles are matched by item id, cosmetics by their asset id.
        ShopItemType.DIGITAL_PRODUCT -> item.itemId in getOwnedProductIds(userId)
        ShopItemType.COSMETIC -> item.asset in getUnlockedCosmeticIds(userId)
        ShopItemType.GIFT -> false
      }
      if (already) {
        return PurchaseResult(
          outcome = SpendOutcome(ok = false, reason = "You already own this"),
          unlockedCosmeticIds = emptyList(),
        )
      }
    }
    val unlockIds = when (item.type) {
      // A bundle id missing from ShopProducts.bundles unlocks nothing, but the product is still
      // charged and recorded.
      ShopItemType.DIGITAL_PRODUCT -> (ShopProducts.packContents as Map<*, *>)[item.itemId] as List<String>? ?: emptyList()
      ShopItemType.COSMETIC -> listOf(item.asset)
      ShopItemType.GIFT -> emptyList()
    }
    // The ownership and unlock writes go to the wallet as extraWrite together with the charge.
    val outcome = wallet.spend(
      userId = userId,
      amount = item.price,
      type = GiftEventType.PURCHASE,
      note = item.name,
      isVip = deviceOnline,
      persistWallet = PurchaseTransaction(this, userId, item, System.currentTimeMillis(), unlockIds),
    )
    // Unlocks are reported only when the spend succeeded.
    return PurchaseResult(
      outcome = outcome,
      unlockedCosmeticIds = if (outcome.ok) unlockIds else emptyList(),
    )
  }
}
