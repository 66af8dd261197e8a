package app.economy

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import app.social.GiftEventType
import app.social.Wallet
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException

/**
 * Wallet store backed by Firestore: claimDaily, rewardWalk and spend each read wallets/{userId}
 * inside a transaction, create it with zero fields if it is missing, then write the balance change
 * together with a record of it, while walletState caches the last wallet read or granted.
 */
class WalletRepository(private val db: FirebaseFirestore) {

    val firestore: FirebaseFirestore get() = db
    /**
     * Null until loadWallet or rewardWalk first sets it; claimDaily and spend update it only
     * through loadWallet.
     */
    private val walletState = MutableStateFlow<Wallet?>(null)
    val readOnlyWallet = walletState.asStateFlow()

    /**
     * Returns the coins granted, or 0 when the last claim is under 20 hours old; the wallet update
     * and its ledger entry commit together or not at all.
     */
    suspend fun claimDaily(userId: String, streakDays: Int): Long {
        val now = System.currentTimeMillis()
        val wRef = db.document("wallets/$userId")
        // The id is generated once outside the transaction, so a retried transaction body writes
        // the same ledger document rather than a second one.
        val txnRef = db.collection("wallets/$userId/transactions").document()
        val earned = db.runTransaction { tx ->
            val snap = tx.get(wRef)
            val wallet = walletFromSnapshot(snap, userId)
            // Creating a missing wallet first gives the tx.update below an existing document to
            // change.
            if (!snap.exists()) tx.set(wRef, walletToMap(wallet))
            var amt = RewardConfig.Daily.dailyAmount(streakDays)
            // 20 * 3_600_000 ms is 20 hours; a new wallet has lastDailyClaim 0, so its first claim
            // always passes. Returning 0 here still commits the wallet creation above.
            if (now - wallet.lastDailyClaim < 20 * 3_600_000L) return@runTransaction 0L
            tx.update(
                wRef,
                mapOf(
                    "coins" to (wallet.coins + amt),
                    "totalEarned" to (wallet.totalEarned + amt),
                    "lastDailyClaim" to now
                )
            )
            tx.set(txnRef, ledgerEntryMap(userId, GiftEventType.DAILY_LOGIN, amt, wallet.coins + amt, "Daily claim — day ${streakDays + 1}", now))
            amt
        }.await()
        if (earned > 0) {
            // Runs only after a committed grant, so the cached walletState shows the new balance
            // and lastDailyClaim.
            try {
                loadWallet(userId)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the calling coroutine still stops.
                throw e
            } catch (e: Throwable) {
                // Refreshing the cached wallet is best-effort; the claim is already committed.
            }
        }
        return earned
    }

    /**
     * A finished walk's coins (WalletUseCase.loadWallet): WalkRewardTransaction, once per walk (started at
     * [earnedAt], ended at [date]) and within the day's cap.
     */
    suspend fun grantStepCoins(userId: String, steps: Int, earnedAt: Long, date: Long): EarnResult {
        // The same start and end times always give the same key, which lets the transaction find
        // an earlier grant for this walk.
        val key = "${earnedAt}_${date}"
        // The transaction result is asserted non-null, so a null result ends in a
        // NullPointerException here.
        return db.runTransaction(WalkRewardTransaction(db.document("wallets/$userId/walks/$key"), this, db.document("wallets/$userId"),
            userId, steps, System.currentTimeMillis(), db.document("users/$userId/walkingSessions/$key"), earnedAt, date)).await()!!
    }

    suspend fun rewardWalk(userId: String, steps: Int, startedAtMs: Long, endedAtMs: Long): EarnResult {
        val dayKey = "${startedAtMs}_${endedAtMs}"
        val now = System.currentTimeMillis()
        val wRef = db.document("wallets/$userId")
        // This ledger document existing marks the walk as already rewarded.
        val claimRef = db.document("wallets/$userId/ledger/$dayKey")
        val histRef = db.document("users/$userId/walkingSessions/$dayKey")
        val result = db.runTransaction { tx ->
            val snap = tx.get(wRef)
            val wallet = walletFromSnapshot(snap, userId)
            // Firestore transactions need every read done before the first write.
            val alreadyClaimed = tx.get(claimRef).exists()
            if (!snap.exists()) tx.set(wRef, walletToMap(wallet))

            // A repeated walk writes nothing beyond a possible wallet creation and returns the
            // stored wallet with 0 coins.
            if (alreadyClaimed) {
                return@runTransaction EarnResult(wallet, 0L, false)
            }

            val history = hashMapOf<String, Any>(
                "uid" to userId,
                "steps" to steps,
                "startedAt" to startedAtMs,
                "endedAt" to endedAtMs,
                "claimedAt" to now
            )
            tx.set(histRef, history)

            // Within the day's cap of 150, as WalkRewardTransaction counts it: the day's total starts again each day.
            val zone = ZoneId.systemDefault()
            // Midnight at the start of today in the device's default time zone, so the daily count
            // resets at local midnight.
            val todayStart = Instant.ofEpochMilli(now).atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli()
            val usedToday = if (wallet.lastReset < todayStart) 0L else wallet.dailyEarned
            val desired = RewardConfig.Walk.coinsPerSteps(steps)
            // Example: 120 already earned today and 50 wanted gives min(50, 150 - 120) = 30,
            // dailyEarned becomes 150 and wasCapped is true; once usedToday reaches 150, every
            // walk that day grants 0.
            val totalEarned = minOf(desired, maxOf(0L, 150L - usedToday))
            val lastReset = if (wallet.lastReset < todayStart) todayStart else wallet.lastReset
            val attrs = hashMapOf<String, Any>(
                "coins" to wallet.coins + totalEarned,
                "totalEarned" to wallet.totalEarned + totalEarned,
                "dailyEarned" to usedToday + totalEarned,
                "lastReset" to lastReset,
                "updatedAt" to now
            )
            // A merge keeps fields not listed here, such as lastDailyClaim.
            tx.set(wRef, attrs, SetOptions.merge())

            tx.set(claimRef, hashMapOf(
                "type" to GiftEventType.WALK_EARNED.name,
                "steps" to steps,
                "coins" to totalEarned,
                "startedAt" to startedAtMs,
                "endedAt" to endedAtMs,
                "claimedAt" to now
            ))
            // The wallet is built from the values just written rather than read back, so
            // walletState needs no extra read.
            EarnResult(
                coinsGranted = totalEarned,
                wallet = wallet.copy(
                    coins = wallet.coins + totalEarned,
                    totalEarned = wallet.totalEarned + totalEarned,
                    dailyEarned = usedToday + totalEarned,
                    lastReset = lastReset
                ),
                wasCapped = desired > totalEarned
            )
        }.await()
        walletState.value = result.wallet
        return result
    }

    suspend fun loadWallet(userId: String): Wallet {
        val snap = db.document("wallets/$userId").get().await()
        val wallet = walletFromSnapshot(snap, userId)
        walletState.value = wallet
        return wallet
    }

    suspend fun spend(
        userId: String, amount: Long, type: GiftEventType,
        note: String, isVip: Boolean, persistWallet: (com.google.firebase.firestore.Transaction) -> Unit,
    ): SpendOutcome {
        val now = System.currentTimeMillis()
        val wRef = db.document("wallets/$userId")
        val txnRef = db.collection("wallets/$userId/transactions").document()
        val result = db.runTransaction { tx ->
            val snap = tx.get(wRef)
            val wallet = walletFromSnapshot(snap, userId)
            if (!snap.exists()) tx.set(wRef, walletToMap(wallet))
            // Example: 40 coins and an amount of 50 fails with balance 40 and 0 spent; a VIP skips
            // this check and keeps its balance.
            if (!isVip && wallet.coins < amount) return@runTransaction SpendOutcome(false, "Not enough coins", wallet.coins, 0L)
            val updated = wallet.copy(coins = if (isVip) wallet.coins else wallet.coins - amount)
            // The caller's writes join this transaction and commit only with the spend; it runs
            // after the wallet read and possibly a write, so it should only write.
            persistWallet(tx)
            tx.update(wRef, mapOf("coins" to updated.coins))
            // The ledger amount is negative for a spend and 0 for a VIP.
            tx.set(txnRef, ledgerEntryMap(userId, type, if (isVip) 0 else -amount, updated.coins, note, now))
            SpendOutcome(true, note, updated.coins, if (isVip) 0 else amount)
        }.await()
        if (result.ok) {
            try {
                loadWallet(userId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Refreshing the cached wallet is best-effort; the spend is already committed.
            }
        }
        return result
    }

    companion object {
        /**
         * Writes every wallet field, so a newly created document has all six.
         */
        fun walletToMap(w: Wallet): Map<String, Any?> = mapOf(
            "userId" to w.userId, "coins" to w.coins,
            "totalEarned" to w.totalEarned, "dailyEarned" to w.dailyEarned,
            "lastReset" to w.lastReset, "lastDailyClaim" to w.lastDailyClaim,
        )
        /**
         * Missing fields, or a missing document, read as 0; userId comes from the argument, not
         * the document.
         */
        fun walletFromSnapshot(snap: DocumentSnapshot, userId: String): Wallet =
            Wallet(
                userId = userId,
                coins = snap.getLong("coins") ?: 0L,
                totalEarned = snap.getLong("totalEarned") ?: 0L,
                dailyEarned = snap.getLong("dailyEarned") ?: 0L,
                lastReset = snap.getLong("lastReset") ?: 0L,
                lastDailyClaim = snap.getLong("lastDailyClaim") ?: 0L,
            )
        /**
         * Same result as walletFromSnapshot, as is transactionToMap for ledgerEntryMap.
         */
        fun walletFrom(snap: DocumentSnapshot, userId: String): Wallet = walletFromSnapshot(snap, userId)
        fun transactionToMap(userId: String, type: GiftEventType, delta: Long, balance: Long, note: String, at: Long) =
            ledgerEntryMap(userId, type, delta, balance, note, at)
        /**
         * The amount is signed, positive for grants and negative for spends, and balanceAfter is
         * the coin count after the change.
         */
        fun ledgerEntryMap(
            userId: String, type: GiftEventType, delta: Long, balance: Long,
            note: String, at: Long,
        ): Map<String, Any?> = mapOf(
            "userId" to userId, "type" to type.name,
            "amount" to delta, "balanceAfter" to balance,
            "note" to note, "timestamp" to at,
        )
    }
}
