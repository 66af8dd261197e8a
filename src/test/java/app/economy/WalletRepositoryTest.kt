/*
 * Checks the wallet repository against Firestore under Robolectric. A daily claim pays by streak
 * at most once a day. Spending debits the balance, refuses amounts above it, and commits the
 * caller's extra writes only together with an accepted charge. Each test seeds wallet documents
 * directly, then reads back both the wallet and its transactions ledger.
 */
package app.economy

import app.social.GiftEventType
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily claim and spending, each a transaction that reads the wallet and then writes it and its ledger. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletRepositoryTest {
    private val db = FirebaseFirestore.getInstance()
    private val repo = WalletRepository(db)

    /**
     * Reads every row of a user's ledger subcollection so tests can count entries and check their
     * fields.
     */
    private suspend fun ledger(uid: String) =
        db.collection("wallets/$uid/transactions").get().await().documents

    @Test
    fun theDailyClaimPaysOnceADayByStreak() = runBlocking {
        // A streak of 0 on an empty wallet pays 20, and readOnlyWallet reflects it without a
        // separate load.
        assertEquals(20L, repo.claimDaily("wr-ann", 0))
        assertEquals(20L, repo.readOnlyWallet.value?.coins)
        // Claimed again within the day: nothing more.
        assertEquals(0L, repo.claimDaily("wr-ann", 1))
        assertEquals(20L, repo.loadWallet("wr-ann").coins)
        val rows = ledger("wr-ann")
        assertEquals(1, rows.size)
        assertEquals(GiftEventType.DAILY_LOGIN.name, rows[0].getString("type"))
        assertEquals(20L, rows[0].getLong("balanceAfter"))

        // Day four of a streak pays 50, added to what the wallet holds.
        db.document("wallets/wr-bob").set(mapOf("coins" to 5L, "totalEarned" to 5L)).await()
        // Bob starts at 5 coins and 5 earned, so the 50 paid gives 55 for both.
        assertEquals(50L, repo.claimDaily("wr-bob", 4))
        val bob = repo.loadWallet("wr-bob")
        assertEquals(55L, bob.coins)
        assertEquals(55L, bob.totalEarned)
        assertTrue(bob.lastDailyClaim > 0)
    }

    @Test
    fun spendingChargesWhatTheWalletHoldsAndWritesTheEntitlementWithIt() = runBlocking {
        db.document("wallets/wr-cat").set(mapOf("coins" to 25L)).await()
        val owned = db.document("users/wr-cat/ownedProducts/hat")

        // The lambda receives the same transaction, so the owned hat is written atomically with
        // the 10-coin debit, leaving 25 − 10 = 15.
        val out = repo.spend("wr-cat", 10L, GiftEventType.PURCHASE, "Hat", false) { tx ->
            tx.set(owned, mapOf("id" to "hat"))
        }
        assertTrue(out.ok)
        assertEquals(15L, out.newBalance)
        assertEquals(10L, out.charged)
        assertEquals(15L, db.document("wallets/wr-cat").get().await().getLong("coins"))
        assertTrue(owned.get().await().exists())
        assertEquals(-10L, ledger("wr-cat").single().getLong("amount"))

        // More than the balance: refused, nothing written.
        val scarf = db.document("users/wr-cat/ownedProducts/scarf")
        val refused = repo.spend("wr-cat", 100L, GiftEventType.PURCHASE, "Scarf", false) { tx ->
            tx.set(scarf, mapOf("id" to "scarf"))
        }
        assertFalse(refused.ok)
        // A refusal still reports the current balance of 15, and neither the scarf nor a second
        // ledger row is written.
        assertEquals(15L, refused.newBalance)
        assertFalse(scarf.get().await().exists())
        assertEquals(15L, repo.loadWallet("wr-cat").coins)
        assertEquals(1, ledger("wr-cat").size)

        // A free spend succeeds without charging.
        val free = repo.spend("wr-cat", 100L, GiftEventType.PURCHASE, "Scarf", true) { tx ->
            tx.set(scarf, mapOf("id" to "scarf"))
        }
        // Although 100 exceeds the balance of 15, the free spend is accepted, charges nothing and
        // still commits the extra write.
        assertTrue(free.ok)
        assertEquals(0L, free.charged)
        assertEquals(15L, repo.loadWallet("wr-cat").coins)
        assertTrue(scarf.get().await().exists())
    }
}
