/*
 * Applies an admin coin adjustment to one user document and writes a matching log entry, both in
 * one Firestore transaction. The user document is read before either write, because Firestore
 * transactions need all reads before writes.
 */
package app.routes

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction

class AdminCoinGrant(
    val userRef: DocumentReference,
    val amount: Long,
    val userId: String,
    val logRef: DocumentReference,
    val timestamp: Long
) : Transaction.Function<Any?> {
    override fun apply(tx: Transaction): Any {
        val snap = tx.get(userRef)
        val current = (snap.getLong("coins") ?: 0L)
        // The balance never drops below zero; only a positive change counts toward totalEarned.
        val next = (current + amount).coerceAtLeast(0L)
        // delta is the change actually applied. With current 30 and amount -50, next is 0 and
        // delta is -30, and the log records that -30.
        val delta = next - current
        val totalEarned = (snap.getLong("totalEarned") ?: 0L)
        // Merge leaves the user document's other fields untouched.
        tx.set(
            userRef,
            mapOf(
                "userId" to userId,
                "coins" to next,
                "totalEarned" to totalEarned + if (delta > 0) delta else 0L
            ),
            SetOptions.merge()
        )
        // This log write has no merge option, so it replaces any document already at logRef.
        return tx.set(
            logRef,
            mapOf(
                "userId" to userId,
                "type" to "ADMIN_GRANT",
                "amount" to delta,
                "balanceAfter" to next,
                "note" to "Admin grant",
                "timestamp" to timestamp
            )
        )
    }
}
