/*
 * Writes one ownership document plus one unlock document per cosmetic id, all stamped with the
 * same timestamp; CosmeticStore.purchase builds an instance and passes it to
 * WalletRepository.spend as persistWallet.
 */
package app.shop

import app.social.ShopItem
import com.google.firebase.firestore.Transaction

/** Records the owned product and its unlocked cosmetics within the given transaction. */
internal class PurchaseTransaction(
  private val store: CosmeticStore,
  private val userId: String,
  private val product: ShopItem,
  private val timestamp: Long,
  private val unlockedIds: List<String>,
) : (Transaction) -> Unit {
  override fun invoke(transaction: Transaction) {
    val db = store.db
    transaction.set(
      db.document("users/$userId/ownedProducts/${product.itemId}"),
      mapOf(
        "id" to product.itemId,
        "name" to product.name,
        "type" to product.type.name,
        "at" to timestamp,
      ),
    )
    for (cosmeticId in unlockedIds) {
      // Duplicate ids overwrite the same document, and an empty list writes only the ownership
      // document.
      transaction.set(db.document("users/$userId/unlockedCosmetics/$cosmeticId"), mapOf("at" to timestamp))
    }
  }
}
