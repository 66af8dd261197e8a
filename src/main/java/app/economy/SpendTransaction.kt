/*
 * Charges coins inside a Firestore transaction. It reads the wallet and decides an outcome. On
 * success it writes the new balance and a ledger row at transactionRef with the charge negated. It
 * then calls onSuccess with the same transaction, so those writes commit or fail together with the
 * charge.
 */
package app.economy

import app.social.GiftEventType
import app.social.Wallet
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Transaction

internal class SpendTransaction(
            walletRepository: WalletRepository,
            private val walletRef: DocumentReference,
            private val userId: String,
            private val amount: Long,
            private val free: Boolean,
            private val transactionRef: DocumentReference,
            private val transactionType: GiftEventType,
            private val description: String,
            private val timestamp: Long,
            private val onSuccess: Function1<Transaction?, *>,
) :
    Transaction.Function<app.economy.SpendOutcome?> {
    override fun apply(tx: Transaction): app.economy.SpendOutcome? {
         val snap: DocumentSnapshot = tx.get(walletRef)
         var w: Wallet = WalletRepository.walletFromSnapshot(snap, userId)
        var outcome: app.economy.SpendOutcome? = null
        val balance: Long = w.coins

        // The checks run in order, so free wins even over a negative amount. Free and zero spends
        // succeed with charged 0, and they still write an unchanged balance and a zero ledger row.
        if (free) {
            outcome = app.economy.SpendOutcome(true, null, balance, 0L)
        } else if (amount < 0) {
            outcome = app.economy.SpendOutcome(false, "Invalid amount", balance, 0L)
        } else if (amount == 0L) {
            // Succeed with no charge
            outcome = app.economy.SpendOutcome(true, null, balance, 0L)
        } else if (balance < amount) {
            outcome = app.economy.SpendOutcome(false, "Not enough coins", balance, 0L)
        } else {
            // With balance 100 and amount 30, newBalance is 70, charged is 30 and the ledger
            // movement is -30; with balance 20 the spend fails with Not enough coins.
            outcome = app.economy.SpendOutcome(true, null, balance - amount, amount)
        }

        // Failures return before any write, so the wallet stays untouched.
        if (! outcome.ok) return outcome

        // Write updated wallet
        w = w.copy(coins = outcome.newBalance)
        tx.set(walletRef, WalletRepository.walletToMap(w), SetOptions.merge())

        // Write transaction row (negative amount)
        val movement: Long = -outcome.charged
        val row: Map<String, Any?> = WalletRepository.ledgerEntryMap(
            userId, transactionType, movement, outcome.newBalance,
            description, timestamp
        )
        // onSuccess runs after these writes, and Firestore transactions reject reads issued after
        // a write, so onSuccess should only write.
        tx.set(transactionRef, row)

        // Entitlement write
        onSuccess.invoke(tx)
        return outcome
    }
}
