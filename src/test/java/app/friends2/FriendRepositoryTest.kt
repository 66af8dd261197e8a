/*
 * Checks the friend repository against Firestore under Robolectric. A request is stored under the
 * recipient and reads as pending from either side, while repeats and self-requests are refused.
 * Blocking clears the friendship documents and pending requests in both directions. Results are
 * read back both through the repository and by reading documents directly.
 */
package app.friends2

import app.social.FriendshipStatus
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Friend requests and blocks, stored under each user as the repository writes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendRepositoryTest {
    private val db = FirebaseFirestore.getInstance()
    private val repo = FriendRepository(db)

    @Test
    fun aRequestIsPendingBothWaysAndOnlyOnce() = runBlocking {
        assertNull(repo.getRelationStatus("fr-ann", "fr-bob"))
        // The call returns true here because no relation exists yet; the last two arguments may be
        // null.
        assertTrue(repo.sendFriendRequest("fr-ann", "fr-bob", "Ann", "ann", null))

        val incoming = repo.getIncomingRequests("fr-bob")
        assertEquals(listOf("fr-ann"), incoming.map { it.userA })
        assertEquals(FriendshipStatus.PENDING, repo.getRelationStatus("fr-bob", "fr-ann"))
        // The request lives at users/<recipient>/friendRequests/<sender> and carries the sender's
        // display name.
        assertEquals("Ann", db.document("users/fr-bob/friendRequests/fr-ann").get().await().getString("fromName"))

        // A second request, either way, finds the pending one and writes nothing.
        assertFalse(repo.sendFriendRequest("fr-bob", "fr-ann", "Bob", null, null))
        // Bob's reverse attempt added nothing to Ann's incoming list, and requesting oneself is
        // refused as well.
        assertTrue(repo.getIncomingRequests("fr-ann").isEmpty())
        assertFalse(repo.sendFriendRequest("fr-ann", "fr-ann", "Ann", null, null))
    }

    @Test
    fun blockingRemovesTheFriendshipAndTheRequests() = runBlocking {
        // A friendship is seeded as mirror documents under both users' friends subcollections,
        // which the repository reports as ACCEPTED.
        db.document("users/fr-cat/friends/fr-dan").set(mapOf("since" to 1)).await()
        db.document("users/fr-dan/friends/fr-cat").set(mapOf("since" to 1)).await()
        assertEquals(FriendshipStatus.ACCEPTED, repo.getRelationStatus("fr-cat", "fr-dan"))
        assertEquals(listOf("fr-dan"), repo.getFriendIds("fr-cat"))
        repo.sendFriendRequest("fr-eve", "fr-cat", "Eve", null, null)

        repo.blockUser("fr-cat", "fr-dan")
        repo.blockUser("fr-cat", "fr-eve")

        // The block is visible from the blocked user's side too, and neither user lists the other
        // as a friend afterwards.
        assertEquals(FriendshipStatus.BLOCKED, repo.getRelationStatus("fr-dan", "fr-cat"))
        assertTrue(repo.getFriendIds("fr-cat").isEmpty())
        assertTrue(repo.getFriendIds("fr-dan").isEmpty())
        assertTrue(repo.getIncomingRequests("fr-cat").isEmpty())
        // Eve's pending request was removed by the block, and a new request to the blocker is
        // refused.
        assertFalse(repo.sendFriendRequest("fr-eve", "fr-cat", "Eve", null, null))
    }
}
