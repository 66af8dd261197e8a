package app.routes

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

/**
 * The app's data repository over Firebase: the signed-in user and the Firestore documents the
 * screens read and write. One instance per process ([instance]).
 */
class ChatRepository private constructor() {
    @JvmField val auth: FirebaseAuth = FirebaseAuth.getInstance()
    val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    val firestore: FirebaseFirestore get() = db

    private val currentUser = MutableStateFlow(auth.currentUser)

    /** The signed-in user, or null when nobody is; it changes on every sign-in and sign-out. */
    val stateFlow: StateFlow<FirebaseUser?> = currentUser.asStateFlow()

    init {
        // The listener hears the current state at once and then every change.
        auth.addAuthStateListener { currentUser.value = it.currentUser }
    }

    /** The leaderboard entry of user [uid] (name, photo, weekly steps), or null when there is none. */
    suspend fun fetchUser(uid: String): com.solleza.strengthbuilder.model.LeaderboardUser? {
        val doc = db.document("leaderboard/$uid").get().await()
        if (!doc.exists()) return null
        return com.solleza.strengthbuilder.model.LeaderboardUser(
            uid = uid,
            name = doc.getString("name").orEmpty(),
            photo = doc.getString("photo").orEmpty(),
            weeklySteps = (doc.getLong("weeklySteps") ?: 0L).toInt(),
        )
    }

    /** The username on user [uid]'s document, or null when none is set. */
    suspend fun fetchTitle(uid: String): String? = db.document("users/$uid").get().await().getString("username")

    /** The photo address on user [uid]'s document, or null when none is set. */
    suspend fun fetchPhotoUrl(uid: String): String? = db.document("users/$uid").get().await().getString("photoUrl")

    /** The uids that user [uid] has blocked. */
    suspend fun getBlockedUserIds(uid: String): Set<String> =
        db.collection("users/$uid/blockedUsers").get().await().documents.map { it.id }.toSet()

    /** The community posts of user [uid], newest first. */
    suspend fun loadUserPosts(uid: String): List<com.solleza.strengthbuilder.model.CommunityPost> =
        db.collection("posts").whereEqualTo("authorUid", uid).get().await().documents
            .map { doc -> (doc.toObject(com.solleza.strengthbuilder.model.CommunityPost::class.java) ?: com.solleza.strengthbuilder.model.CommunityPost()).copy(id = doc.id) }
            .sortedByDescending { it.ts }

    /** The comments of [post], oldest first (each stored with the author's uid, name and photo). */
    suspend fun loadComments(post: com.solleza.strengthbuilder.model.CommunityPost): List<com.solleza.strengthbuilder.model.PostComment> =
        db.collection("posts/${post.id}/comments").orderBy("ts", com.google.firebase.firestore.Query.Direction.ASCENDING)
            .get().await().documents.map { doc ->
                com.solleza.strengthbuilder.model.PostComment(
                    id = doc.id,
                    authorUid = doc.getString("uid").orEmpty(),
                    authorName = doc.getString("name").orEmpty(),
                    authorPhoto = doc.getString("photo").orEmpty(),
                    text = doc.getString("text").orEmpty(),
                    ts = doc.getLong("ts") ?: 0L,
                )
            }

    /**
     * Claims the territory cells (precision-7 geohashes) that a finished outdoor route passed through for the
     * signed-in user; nothing when signed out.
     */
    suspend fun backfillRouteCells(route: List<com.solleza.strengthbuilder.model.RoutePoint>) {
        val user = auth.currentUser ?: return
        val cells = app.geo.GeoHash.geohashesOf(7, route)
        if (cells.isEmpty()) return
        val name = user.displayName?.takeIf { it.isNotBlank() } ?: user.email?.substringBefore("@") ?: "Walker"
        TerritoryService.claimCells(cells, name)
    }

    /** Saves this device's messaging token on the signed-in user's document; nothing when signed out. */
    suspend fun updateFcmToken(token: String) {
        val uid = auth.currentUser?.uid ?: return
        db.document("users/$uid").set(mapOf("fcmToken" to token), SetOptions.merge()).await()
    }

    /** The users' reports (admin screen), each as its fields plus "_id". */
    suspend fun fetchReports(): List<Map<String, Any?>> =
        db.collection("reports").get().await().documents.map { (it.data ?: emptyMap<String, Any?>()) + ("_id" to it.id) }

    /** Sets or lifts a user's suspension on the user's document. */
    suspend fun setSuspended(uid: String, suspended: Boolean) {
        db.document("users/$uid").set(mapOf("suspended" to suspended), SetOptions.merge()).await()
    }

    /** Records how a report was handled ("suspended", "banned", "warned", "dismissed"). */
    suspend fun updateReportStatus(reportId: String, status: String) {
        db.document("reports/$reportId").update("status", status).await()
    }

    /** Deletes a user's document (an admin's ban). */
    suspend fun deleteUser(uid: String) {
        db.document("users/$uid").delete().await()
    }

    /** Appends an entry to the admin log: who did what to which target. */
    suspend fun logAdminAction(adminUid: String, adminName: String, action: String, targetId: String, details: String) {
        val entry = mapOf(
            "adminUid" to adminUid,
            "adminName" to adminName,
            "action" to action,
            "targetId" to targetId,
            "details" to details,
            "timestamp" to System.currentTimeMillis(),
        )
        db.collection("adminLogs").add(entry).await()
    }

    companion object {
        @JvmStatic
        val instance: ChatRepository by lazy { ChatRepository() }

        // The same instance as a lazy value, for the Java readers that hold the Lazy itself.
        @JvmField
        val lazyValue: ki.n_2 = ki.n_2.of(lazy { instance })
    }
}
