/*
 * Feeds Firestore snapshot listeners into coroutine channels and checks what each delivers.
 * MessageSnapshotListener turns a query's documents into DirectMessage lists in query order.
 * RecentDocumentsSnapshotListener yields maps with the document id under _id, sorted by the given
 * comparator. Each listener is registered inside callbackFlow and removed on close, and each
 * receive call takes one snapshot.
 */
package app.routes

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.solleza.strengthbuilder.model.DirectMessage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat's message listeners hear the query's documents at once and again after each later write. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageSnapshotListenerTest {
    private val db = FirebaseFirestore.getInstance()

    @Test
    fun messageListenerSeesLaterWritesInTimestampOrder() = runBlocking {
        val messages = db.collection("conversations/listen-a/messages")
        messages.document("m1").set(mapOf("senderUid" to "u1", "text" to "first", "ts" to 100)).await()

        val updates = callbackFlow {
            // The listener gets the flow's producer scope, so each snapshot it handles becomes one
            // element for receive().
            val registration = messages.orderBy("ts", Query.Direction.ASCENDING)
                .addSnapshotListener(MessageSnapshotListener(this))
            // awaitClose keeps the flow open until the channel is cancelled at the end, then
            // removes the listener.
            awaitClose { registration.remove() }
        }.produceIn(this)

        // A snapshot that never arrives fails the test within 5 s instead of hanging it.
        withTimeout(5_000) {
            assertEquals(listOf("first"), updates.receive().map(DirectMessage::text))

            // A later write with an earlier timestamp is heard and sorts first.
            messages.document("m0").set(mapOf("senderUid" to "u2", "text" to "earlier", "ts" to 50, "readBy" to listOf("u2"))).await()
            val second = updates.receive()
            assertEquals(listOf("earlier", "first"), second.map(DirectMessage::text))
            // The document id becomes the message id, and fields that were never written must
            // equal DirectMessage's defaults.
            assertEquals(DirectMessage("m0", "u2", "earlier", ts = 50, readBy = listOf("u2")), second[0])

            // update takes field and value pairs, so this sets text to edited and edited to true.
            // Only m1 changes, giving false for m0 and true for m1.
            messages.document("m1").update("text", "edited", "edited", true).await()
            assertEquals(listOf(false, true), updates.receive().map(DirectMessage::edited))
        }
        updates.cancel()
    }

    @Test
    fun recentDocumentsListenerKeepsTheMatchingDocumentsOnly() = runBlocking {
        val posts = db.collection("listenFeed")
        val updates = callbackFlow {
            val registration = posts.whereEqualTo("region", "north").orderBy("ts", Query.Direction.DESCENDING)
                .addSnapshotListener(RecentDocumentsSnapshotListener(this, compareByDescending { it["ts"] as Long }))
            awaitClose { registration.remove() }
        }.produceIn(this)

        withTimeout(5_000) {
            // The first snapshot arrives even with no matching documents, as an empty list.
            assertEquals(emptyList<Any>(), updates.receive())
            posts.document("p1").set(mapOf("region" to "north", "ts" to 1)).await()
            assertEquals(listOf("p1"), updates.receive().map { it["_id"] })
            posts.document("p2").set(mapOf("region" to "south", "ts" to 2)).await()
            posts.document("p3").set(mapOf("region" to "north", "ts" to 3)).await()
            // The south post changes nothing the query returns, so the next update is the third post's.
            assertEquals(listOf("p3", "p1"), updates.receive().map { it["_id"] })
        }
        updates.cancel()
    }
}
