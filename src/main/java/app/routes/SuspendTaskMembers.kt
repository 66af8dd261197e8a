package app.routes

import app.economy.EarnResult
import app.economy.SpendOutcome
import app.economy.WalletRepository
import app.shop.CosmeticStore
import app.shop.PurchaseResult
import app.social.Wallet
import kotlinx.coroutines.tasks.await

// The members of the shop and wallet services under the names the merged suspend tasks (SuspendTaskContinuation)
// give them.

/** The purchase's outcome. */
val PurchaseResult.status: SpendOutcome get() = outcome

/** The cosmetics a purchase unlocked. */
val PurchaseResult.unlockedIds: List<String> get() = unlockedCosmeticIds

/** Whether the spend went through. */
val SpendOutcome.success: Boolean get() = ok

/** Why the spend failed, when it did. */
val SpendOutcome.error: String? get() = reason

/** The products [uid] owns. */
suspend fun CosmeticStore.ownedItems(uid: String): Set<String> = getOwnedProductIds(uid)

/** The cosmetic ids [uid] wears, one per slot (the "equipped" map of users/{uid}). */
suspend fun CosmeticStore.equippedItems(uid: String): Set<String> =
    (db.document("users/$uid").get().await().get("equipped") as? Map<*, *>)
        .orEmpty().values.filterIsInstance<String>().toSet()

/** [uid]'s wallet. */
suspend fun WalletRepository.getWallet(uid: String): Wallet = loadWallet(uid)

/** Rewards a finished walk of [steps] steps with coins. */
suspend fun WalletRepository.submitWalk(uid: String, steps: Int, startTs: Long, endTs: Long): EarnResult =
    rewardWalk(uid, steps, startTs, endTs)

/** The coins a walk earned. */
val EarnResult.earned: Long get() = coinsGranted
