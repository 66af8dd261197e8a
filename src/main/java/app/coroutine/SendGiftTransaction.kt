/*
 * Writes one received-gift document inside a Firestore transaction, using values captured at
 * construction.
 */
package app.coroutine

import app.social.GiftType
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Transaction

class SendGiftTransaction(
    private val ref: DocumentReference,
    private val fromUid: String,
    private val fromName: String,
    private val gift: GiftType,
    private val message: String,
    private val now: Long
) : Function1<Transaction, Unit> {
    override fun invoke(tx: Transaction) {
        val giftName = gift.name
        // set replaces the whole document; the enum name is stored so loadGiftsReceived can read
        // it back with valueOf.
        tx.set(ref, mapOf(Pair("fromUid", fromUid), Pair("fromName", fromName), Pair("giftType", giftName), Pair("message", message), Pair("timestamp", now)))
    }
}
