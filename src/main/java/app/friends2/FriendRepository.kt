/*
 * Keeps friend state in Firestore subcollections under users/{uid}: friendRequests, friends and
 * blockedUsers, each keyed by the other user's uid. A request is written into the recipient's
 * friendRequests. getRelationStatus reads blocks, then friendship, then pending requests.
 * blockUser records a block and then clears friendship and requests on both sides. Every call
 * awaits its Firestore task before the next step.
 */
package app.friends2

import app.social.Friendship
import app.social.FriendshipStatus
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await
import java.time.Instant

class FriendRepository(
    private val db: FirebaseFirestore
) {

    init {
        MutableStateFlow(emptyList<String>())
        MutableStateFlow(emptyList<String>())
    }

    /* ================= FRIENDS ================= */

    suspend fun getIncomingRequests(uid: String): List<Friendship> {
        // Each document id here is the sender's uid, so it becomes userA and the owner becomes
        // userB.
        val snap = db.collection("users/$uid/friendRequests").get().await()

        return snap.documents.map { doc ->
            Friendship(
                userA = doc.id,
                userB = uid,
                status = FriendshipStatus.PENDING
            )
        }
    }

    suspend fun sendFriendRequest(
        fromUid: String,
        toUid: String,
        fromName: String,
        fromUsername: String?,
        fromPhoto: String?
    ): Boolean {

        if (fromUid == toUid) return false

        // Any existing status refuses the request, including one pending from toUid: if B already
        // asked A, A asking B returns false.
        val current = getRelationStatus(fromUid, toUid)
        if (current != null) {
            return false
        }

        val req = mapOf(
            "fromUid" to fromUid,
            "fromName" to fromName,
            "fromUsername" to fromUsername,
            "fromPhoto" to fromPhoto,
            "at" to Instant.now().toString()
        )

        // The document id is the sender's uid, so one sender has at most one request per
        // recipient.
        db.document("users/$toUid/friendRequests/$fromUid")
            .set(req)
            .await()

        return true
    }

    /* ================= STATE ================= */

    suspend fun getRelationStatus(a: String, b: String): FriendshipStatus? {
        // Blocks are checked first, so BLOCKED wins even when friend or request documents still
        // exist.
        if (isBlocked(a, b) || isBlocked(b, a)) return FriendshipStatus.BLOCKED
        if (isFriend(a, b)) return FriendshipStatus.ACCEPTED

        // Both directions are always fetched before deciding
        val incoming = db.document("users/$b/friendRequests/$a").get().await().exists()
        val outgoing = db.document("users/$a/friendRequests/$b").get().await().exists()

        // Null means no block, no friend entry in a's list and no request in either direction.
        return if (incoming || outgoing) FriendshipStatus.PENDING else null
    }

    /**
     * Only uid's own friends list is read, so one-sided entries count as friends from that side.
     */
    suspend fun isFriend(uid: String, other: String): Boolean =
        db.document("users/$uid/friends/$other").get().await().exists()


    /* ================= UTILS ================= */

    suspend fun getFriendIds(uid: String): List<String> =
        db.collection("users/$uid/friends").get().await()
            .documents.map { it.id }


    /* ================= BLOCK ================= */

    suspend fun blockUser(viewer: String, target: String) {
        if (viewer == target) return

        db.document("users/$viewer/blockedUsers/$target")
            .set(mapOf("blockedAt" to System.currentTimeMillis()))
            .await()

        // The block itself sits only in viewer's list, but friendship is removed on both sides.
        removeFriend(viewer, target)

        // Requests are deleted in both directions so neither user still shows as PENDING.
        db.document("users/$viewer/friendRequests/$target").delete().await()
        db.document("users/$target/friendRequests/$viewer").delete().await()
    }

    suspend fun removeFriend(a: String, b: String) {
        db.document("users/$a/friends/$b").delete().await()
        db.document("users/$b/friends/$a").delete().await()
    }

    /**
     * Direction matters: this reads viewer's list only, so callers check both orders.
     */
    suspend fun isBlocked(viewer: String, target: String): Boolean =
        db.document("users/$viewer/blockedUsers/$target").get().await().exists()
}
