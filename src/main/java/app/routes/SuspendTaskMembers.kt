package app.routes

import app.economy.SpendOutcome
import app.economy.WalletRepository
import app.shop.CosmeticStore
import app.shop.PurchaseResult
import app.social.Wallet
import kotlinx.coroutines.flow.update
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

/** The coins a walk earned. */
val app.social.WalkingSession.earned: Long get() = coinsEarned

/** The signed-in user's id, as the leaderboard load (kind 11) asks the home view model for it. */
fun app.user.HomeViewModel.currentUid(): String = currentUserId()

/** Updates the flow a read-only state view shows (the home view model's state over its uiState). */
@Suppress("UNCHECKED_CAST")
fun lj.j0_2.update(function: (app.user.UiState) -> app.user.UiState) =
    (flow as kotlinx.coroutines.flow.MutableStateFlow<app.user.UiState>).update(function)

/** UiState's copy under the leaderboard load's names. */
fun app.user.UiState.copy(isLoading: Boolean = loading, users: List<Any> = this.users): app.user.UiState =
    app.user.UiState(isLoading, users, toast)
