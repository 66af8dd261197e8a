package app.data

import app.routes.AdminCoinGrant
import app.user.AdminViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * The admin's coin grant (a negative amount takes coins away): the balance change runs as the
 * [AdminCoinGrant] transaction on user [tokenAccountId]'s wallet (wallets/{uid}, its row in the wallet's ledger), then
 * admin [adminId]'s action goes to the admin log and the users reload. Launched by the admin form's grant button
 * (app.ui2.FormActions).
 */
class CoinTransferCoroutine(
    val model: AdminViewModel,
    val tokenAccountId: String,
    val tokenAmount: Long,
    val adminId: String,
    @Suppress("UNUSED_PARAMETER") context: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val db = model.repository.db
        val now = System.currentTimeMillis()
        val entry = db.collection("wallets/$tokenAccountId/transactions").document()
        val result = runCatching {
            val wallet = db.document("wallets/$tokenAccountId")
            db.runTransaction(AdminCoinGrant(wallet, tokenAmount, tokenAccountId, entry, now)).await()
        }
        if (result.isSuccess) {
            runCatching { model.repository.logAdminAction(adminId, model.getCurrentUserName(), "grant_coins", tokenAccountId, "$tokenAmount") }
            // The change applied, as the wallet's ledger row holds it: a balance never goes below 0.
            val applied = runCatching { entry.get().await().getLong("amount") }.getOrNull() ?: tokenAmount
            model.setMessage(if (tokenAmount > 0) "Granted $tokenAmount coins" else "Removed ${-applied} coins")
            model.refreshData()
        } else {
            model.setMessage("Coin grant failed")
        }
    }
}
