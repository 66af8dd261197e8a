/*
 * Runs the admin coin grant transaction directly against Firestore. The tests check that grants
 * accumulate, the balance is floored at zero, earlier fields survive, and concurrent grants are
 * not lost.
 */
package app.routes

import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The admin coin grant is a transaction that reads the balance, then writes it and a log row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdminCoinGrantTest {
    private val db = FirebaseFirestore.getInstance()

    private suspend fun grant(uid: String, amount: Long, at: Long) {
        val user = db.document("users/$uid")
        // The log document id is the timestamp, so each call with a distinct value of at adds its
        // own row.
        db.runTransaction(AdminCoinGrant(user, amount, uid, db.collection("users/$uid/coinLog").document("$at"), at)).await()
    }

    @Test
    fun grantsAddUpAndTheBalanceNeverDropsBelowZero() = runBlocking {
        db.document("users/grant-a").set(mapOf("name" to "Ann")).await()
        grant("grant-a", 50, 1)
        // Granting −80 against 50 floors at 0, so the log records −50, the amount actually
        // removed. totalEarned of 80 counts only the 50 and 30 that were added.
        grant("grant-a", -80, 2)
        grant("grant-a", 30, 3)

        val user = db.document("users/grant-a").get().await()
        assertEquals(30L, user.getLong("coins"))
        assertEquals(80L, user.getLong("totalEarned"))
        // The merge keeps the fields written before.
        assertEquals("Ann", user.getString("name"))

        val log = db.collection("users/grant-a/coinLog").orderBy("timestamp").get().await().documents
        assertEquals(listOf(50L, -50L, 30L), log.map { it.getLong("amount") })
        assertEquals(listOf(50L, 0L, 30L), log.map { it.getLong("balanceAfter") })
    }

    @Test
    fun concurrentGrantsEachSeeTheOthersWrites() = runBlocking {
        (1..40L).map { i -> async(Dispatchers.IO) { grant("grant-b", 1, i) } }.awaitAll()

        // Forty one-coin grants on IO threads contend for one document; Firestore transactions
        // rerun on conflict, so all 40 land.
        assertEquals(40L, db.document("users/grant-b").get().await().getLong("coins"))
        assertEquals(40, db.collection("users/grant-b/coinLog").get().await().documents.size)
    }
}
