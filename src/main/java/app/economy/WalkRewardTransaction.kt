/*
 * Pays coins for one walk inside a Firestore transaction, once per walkDocRef; if that document
 * already exists, it returns a zero grant with the current wallet. Otherwise it turns steps into
 * coins and caps the day's earnings at 150, with the count resetting at local midnight. It then
 * writes the wallet, the walk marker and a history entry at historyRef, plus a ledger row when
 * coins were granted. It returns an EarnResult whose wasCapped flag reports any cut.
 */
package app.economy

import app.app.ServiceLocator
import app.social.GiftEventType
import app.social.Wallet
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction
import java.time.Instant
import java.time.ZoneId

internal class WalkRewardTransaction(
           private val walkDocRef: DocumentReference,
           private val walletCodec: WalletRepository,
           private val walletRef: DocumentReference,
           private val userId: String,
           private val steps: Int,
           private val timestamp: Long,
           private val historyRef: DocumentReference,
           private val startTime: Long,
           private val endTime: Long,
) : Transaction.Function<app.economy.EarnResult?> {
    override fun apply(tx: Transaction): app.economy.EarnResult? {
         val walkSnap: DocumentSnapshot =tx.get(walkDocRef)
         val walletSnap: DocumentSnapshot =tx.get(walletRef)
        var w: Wallet = WalletRepository.walletFrom(walletSnap, userId)

        // A retry of the same walk finds the marker written below and pays nothing.
        if (walkSnap.exists()) {
            return app.economy.EarnResult(w, 0L, false)
        }

        // Read only; the value is not used
        ServiceLocator.firestoreLazy

        // Daily cap reset
        val zone: ZoneId = ZoneId.systemDefault()
        val todayStartMs: Long = Instant.ofEpochMilli(timestamp)
            .atZone(zone).toLocalDate()
            .atStartOfDay(zone).toInstant().toEpochMilli()
        // A lastReset before the start of timestamp's local day starts a fresh daily count, and
        // only then is lastReset moved forward.
        val isNewDay: Boolean = w.lastReset < todayStartMs
        val usedToday: Long = if (isNewDay) 0L else w.dailyEarned

        // steps per 1000 -> coins
        val desiredCoins: Long =
            if (steps <= 0) 0L
            else (steps.toLong() * 10L) / 1000L
        // One coin is paid per 100 steps, truncated, so 250 steps give 2. With usedToday 120 and
        // 5000 steps, desired is 50, remaining is 30 and allowed is 30, which counts as capped. A
        // usedToday above 150 makes remaining negative, and that is clamped to 0.
        val remainingToday: Long = 150L - usedToday
        val allowedCoins: Long = if (desiredCoins < Math.max(0L, remainingToday)) desiredCoins else Math.max(
            0L,
            remainingToday
        )

        // Apply wallet updates
        w = w.copy(
            coins = (w.coins + allowedCoins),
            totalEarned = (w.totalEarned + allowedCoins),
            dailyEarned = (usedToday + allowedCoins),
            lastReset = (if (isNewDay) todayStartMs else w.lastReset)
        )

        // Write wallet with merge
        tx.set(walletRef, WalletRepository.walletToMap(w), SetOptions.merge())

        // Mark walk event id to prevent replays
        tx.set(
            walkDocRef, mapOf(
                "steps" to steps,
                "coins" to allowedCoins,
                "at" to timestamp
            )
        )

        // Session history
        val hist: Map<String, Any?> = mapOf(
            "userId" to userId,
            "steps" to steps,
            "coinsEarned" to allowedCoins,
            "startTime" to startTime,
            "endTime" to endTime
        )
        tx.set(historyRef, hist)

        if (allowedCoins > 0) {
             // Creates a new auto-id document under wallets/<userId>/transactions; this is skipped
             // for zero grants.
             val ledgerRef: DocumentReference =
                 walletCodec.firestore.collection("wallets/" + userId + "/transactions").document()
            tx.set(
                ledgerRef, WalletRepository.transactionToMap(
                    userId, GiftEventType.EARN, allowedCoins, w.coins,
                    "Walk reward", timestamp
                )
            )
        }
        return app.economy.EarnResult(w, allowedCoins, /* capped = */ desiredCoins > allowedCoins)
    }
}
