package repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import ij.Blocks
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/**
 * The community feed's Firestore access: the comments of a post and the leaderboard entries. Its
 * callers are decompiled state machines, so the suspending reads also take an explicit continuation.
 */
class FirestoreRepository(val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()) {
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    /** Adds a comment by [uid] to post [postId] and counts it on the post. */
    suspend fun addComment(postId: String, uid: String, name: String, photo: String, text: String) {
        val comment = mapOf("uid" to uid, "name" to name, "photo" to photo, "text" to text, "ts" to System.currentTimeMillis())
        firestore.collection("posts/$postId/comments").add(comment).await()
        firestore.document("posts/$postId").update("commentsCount", FieldValue.increment(1)).await()
    }

    /** Publishes a post by [uid] with an image (base64) and a caption. */
    suspend fun createPost(uid: String, name: String, photo: String, imageBase64: String, caption: String) {
        val post = mapOf(
            "authorUid" to uid,
            "authorName" to name,
            "authorPhoto" to photo,
            "imageBase64" to imageBase64,
            "caption" to caption,
            "ts" to System.currentTimeMillis(),
            "likesCount" to 0,
            "commentsCount" to 0,
        )
        firestore.collection("posts").add(post).await()
    }

    /** The comments of post [postId], oldest first, each as its document's fields plus "_id". */
    suspend fun loadComments(postId: String?): List<Map<String, Any?>> {
        if (postId.isNullOrBlank()) return emptyList()
        val snapshot = firestore.collection("posts/$postId/comments")
            .orderBy("ts", Query.Direction.ASCENDING)
            .get().await()
        return snapshot.documents.map { doc -> (doc.data ?: emptyMap()) + ("_id" to doc.id) }
    }

    fun getComments(postId: String?, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { loadComments(postId) }

    companion object {
        /** A leaderboard document's fields as one entry, with its id as "uid" when the document has none. */
        @JvmStatic
        fun parseLeaderboardEntry(id: String, data: Map<String, Any?>): Map<String, Any?> =
            if (data["uid"] is String) data else data + ("uid" to id)
    }
}
