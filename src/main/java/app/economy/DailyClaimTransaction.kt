/*
 * Grants a once-per-local-day reward inside a Firestore transaction. It reads the user document
 * and returns 0 if lastDailyClaim falls on the same or a later local day than claimTime. Otherwise
 * it credits coins and totalEarned, stamps lastDailyClaim, writes a DAILY_REWARD ledger row at
 * transactionRef, and returns the amount.
 */
package app.economy

import app.social.GiftEventType
import app.social.Wallet
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction

internal class DailyClaimTransaction(
            private val userRef: DocumentReference,
            walletRepository: WalletRepository,
            private val userId: String,
            private val claimTime: Long,
            private val streakDays: Int,
            private val transactionRef: DocumentReference,
) :
    Transaction.Function<Any?> {
    override fun apply(tx: Transaction): Any? {
         val snap: DocumentSnapshot = tx.get(userRef)
         var w: Wallet = WalletRepository.walletFromSnapshot(snap, userId)
         // A missing stamp becomes epoch 0, which lies on an earlier day than any later claimTime,
         // so a first claim passes.
         val lastClaim: Long? = snap.getLong("lastDailyClaim")

        // Already claimed today?
        if (!app.economy.DayComparison.isBeforeDay(
                (if (lastClaim == null) 0L else lastClaim),
                claimTime
            )
        ) return 0L

        // Streak reward
        val s: Int = if (streakDays < 1) 1 else streakDays
        val idx: Int = s - 1
        // A streak below 1 counts as 1 and the step caps at 6, so the reward runs from 20 to 80:
        // streak 1 gives 20, streak 3 gives 40 and streak 10 gives 80.
        val rewardAmt: Long = (if (idx > 6) 6 else idx) * 10L + 20L

        // Credit wallet
        w = w.copy(
            coins = (w.coins + rewardAmt),
            totalEarned = (w.totalEarned + rewardAmt)
        )
        tx.set(
            userRef,
            WalletRepository.walletToMap(w) + ("lastDailyClaim" to claimTime),
            SetOptions.merge()
        )

        // Ledger row
        val row: Map<String, Any?> = WalletRepository.ledgerEntryMap(
            userId, GiftEventType.DAILY_REWARD, rewardAmt,
            w.coins, "Daily reward", claimTime
        )
        // The ledger row records the balance after the credit.
        tx.set(transactionRef, row)
        return rewardAmt
    }
}
