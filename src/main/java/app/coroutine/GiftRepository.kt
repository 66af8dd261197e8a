/*
 * Reads a user's received gifts from Firestore and sends new ones. Sending charges the sender
 * through the wallet, handing it a transaction callback that writes the gift document, and only
 * after a successful spend posts a chat message.
 */
package app.coroutine

import app.chat.ChatMessageRepository
import app.economy.SpendOutcome
import app.economy.WalletRepository
import app.social.GiftEventType
import app.social.GiftType
import app.social.ReceivedGift
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

class GiftRepository(
    private val db: FirebaseFirestore,
    private val wallet: WalletRepository,
    private val chat: ChatMessageRepository
) {
    suspend fun loadGiftsReceived(limit: Long, myUid: String): List<ReceivedGift> {
        // Newest first, capped at limit documents.
        val snap = db.collection("users/$myUid/giftsReceived")
            .orderBy("timestamp", Query.Direction.DESCENDING)
            .limit(limit)
            .get()
            .await()
        return snap.documents.map { d ->
            ReceivedGift(
                id = d.id,
                fromUid = d.getString("fromUid").orEmpty(),
                fromName = d.getString("fromName").orEmpty(),
                giftType = runCatching { GiftType.valueOf(d.getString("giftType").orEmpty()) }.getOrDefault(GiftType.LOVE),
                message = d.getString("message").orEmpty(),
                timestamp = d.getLong("timestamp") ?: 0L
            )
        }
    }

    suspend fun sendGift(
        fromUid: String,
        fromName: String,
        toUid: String,
        gift: GiftType,
        withCoins: Boolean,
        message: String
    ): SpendOutcome {
        // Self-gifts fail before any wallet call, with both amounts zero.
        if (fromUid == toUid) return SpendOutcome(false, "You can't gift yourself", 0L, 0L)
        val now = System.currentTimeMillis()
        // A new auto-ID reference is created locally; nothing is stored unless the wallet runs the
        // transaction callback.
        val ref = db.collection("users/$toUid/giftsReceived").document()
        val cost = gift.price
        // The wallet decides the outcome; the gift document write depends on it invoking
        // persistWallet.
        val out = wallet.spend(
            userId = fromUid,
            amount = cost,
            type = GiftEventType.GIFT_SENT,
            note = "Sent ${gift.label}",
            isVip = withCoins,
            persistWallet = SendGiftTransaction(ref, fromUid, fromName, gift, message, now)
        )
        if (out.ok) {
            // Best-effort: share the gift in chat history too; only cancellation propagates
            try {
                chat.sendMessage(fromUid, toUid, gift, message)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still stops the caller.
                throw e
            } catch (e: Throwable) {
                // Any other chat failure is discarded; the spend result is returned unchanged.
                Result.failure<Unit>(e)
            }
        }
        return out
    }
}
