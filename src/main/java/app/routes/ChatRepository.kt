package app.routes

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage
import com.solleza.strengthbuilder.model.isOutdoor
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

/**
 * The app's data repository over Firebase: the signed-in user and the Firestore documents the
 * screens read and write. One instance per process ([instance]).
 */
class ChatRepository private constructor() : screens.ChallengesViewModel.Repository {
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

    /**
     * The community feed as user [uid] sees it (PostFeedLoader): the newest posts less their blocked authors'; none
     * when they can't be read (its callers, ProfileViewModel's loads, catch nothing).
     */
    suspend fun loadUserPosts(uid: String): List<com.solleza.strengthbuilder.model.CommunityPost> = runCatching {
        kotlinx.coroutines.coroutineScope { PostFeedLoader(this@ChatRepository, uid).load(this) }
            .filterIsInstance<com.solleza.strengthbuilder.model.CommunityPost>()
    }.getOrElse { if (it is kotlinx.coroutines.CancellationException) throw it else emptyList() }

    /** The comments of [post], oldest first (each stored with the author's uid, name and photo); none when they can't be read. */
    suspend fun loadComments(post: com.solleza.strengthbuilder.model.CommunityPost): List<com.solleza.strengthbuilder.model.PostComment> = runCatching {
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
    }.getOrElse { if (it is kotlinx.coroutines.CancellationException) throw it else emptyList() }

    /** Claims the territory tiles a finished outdoor route passed through (the first commit's claimTiles). */
    suspend fun backfillRouteCells(route: List<com.solleza.strengthbuilder.model.RoutePoint>) = claimTiles(route)

    /** Saves this device's messaging token on the signed-in user's document; nothing when signed out. */
    suspend fun updateFcmToken(token: String) {
        val uid = auth.currentUser?.uid ?: return
        db.document("users/$uid").set(mapOf("fcmToken" to token), SetOptions.merge()).await()
    }

    /**
     * The signed-in user's conversations (conversations whose participants hold the uid), newest
     * message first, each seen from the signed-in side; an empty flow when signed out.
     */
    fun observeConversations(): Flow<List<Conversation>> {
        val uid = auth.currentUser?.uid ?: return emptyFlow()
        return callbackFlow {
            val registration = db.collection("conversations").whereArrayContains("participants", uid)
                .addSnapshotListener { snap, _ ->
                    if (snap != null) {
                        trySend(snap.documents.sortedByDescending { it.getLong("lastTs") ?: 0L }.map { conversationOf(it, uid) })
                    }
                }
            awaitClose { registration.remove() }
        }
    }

    /** The signed-in user's conversations as they change (the conversation sync's source). */
    fun chatsFlow(): Flow<List<Conversation>> = observeConversations()

    /** The messages of conversation [conversationId], oldest first, as they change (MessageStreamAction). */
    fun observeMessages(conversationId: String): Flow<List<DirectMessage>> = callbackFlow {
        streamMessages(this@ChatRepository, conversationId, this)
    }

    /** Clears [uid]'s unread count of conversation [conversationId] (MessageFlowCollector kind 6). */
    suspend fun markConversationRead(conversationId: String, uid: String) {
        db.document("conversations/$conversationId").update("unread.$uid", 0L).await()
    }

    /** Adds [uid] to the readers of the messages [messageIds] of conversation [conversationId]. */
    suspend fun markMessagesRead(conversationId: String, uid: String, messageIds: List<String>) {
        for (id in messageIds) {
            val message = db.document("conversations/$conversationId/messages/$id")
            val readBy = (message.get().await().get("readBy") as? List<*>).orEmpty().filterIsInstance<String>()
            if (uid !in readBy) message.update("readBy", readBy + uid).await()
        }
    }

    /**
     * Sends the gift message [text] ("<emoji> <name>", type "gift", as the thread's gift bubble reads it) from
     * [senderUid] in conversation [convId], quoting [replyTo] when given, through the chat's send (FirestoreRepository.kt).
     */
    suspend fun sendMessage(convId: String, senderUid: String, text: String, replyTo: DirectMessage?) =
        sendMessage(convId, senderUid, text, replyTo?.id ?: "", replyTo?.text ?: "", replyTo?.senderUid ?: "", type = "gift")

    /**
     * Replaces the text of message [messageId] in conversation [conversationId], marking it edited; the conversation's
     * last message is listed under its new text.
     */
    suspend fun editMessage(conversationId: String, messageId: String, text: String) {
        db.document("conversations/$conversationId/messages/$messageId")
            .update(mapOf("text" to text, "edited" to true)).await()
        if (newestMessage(conversationId)?.id == messageId) {
            db.document("conversations/$conversationId").update("lastText", text).await()
        }
    }

    // The newest message of conversation [conversationId], or null when it has none.
    private suspend fun newestMessage(conversationId: String): DocumentSnapshot? =
        db.collection("conversations/$conversationId/messages").orderBy("ts", Query.Direction.DESCENDING).limit(1)
            .get().await().documents.firstOrNull()

    /**
     * Sets the signed-in user's reaction to message [messageId] to [emoji]; the same emoji again
     * removes it.
     */
    suspend fun toggleReaction(conversationId: String, messageId: String, emoji: String) {
        val uid = auth.currentUser?.uid ?: return
        val message = db.document("conversations/$conversationId/messages/$messageId")
        val reactions = (message.get().await().get("reactions") as? Map<*, *>).orEmpty()
            .filter { it.key is String }.mapKeys { it.key as String }.toMutableMap()
        if (reactions[uid] == emoji) reactions.remove(uid) else reactions[uid] = emoji
        message.update("reactions", reactions).await()
    }

    /**
     * Deletes message [messageId] of conversation [conversationId]; the list then shows the newest message left, and
     * one the other side had not read leaves their unread count.
     */
    suspend fun deleteMessage(conversationId: String, messageId: String) {
        val newest = newestMessage(conversationId)?.id == messageId
        val message = db.document("conversations/$conversationId/messages/$messageId")
        val deleted = message.get().await()
        message.delete().await()
        val conversation = db.document("conversations/$conversationId")
        if (newest) conversation.update("lastText", newestMessage(conversationId)?.getString("text").orEmpty()).await()
        val stored = conversation.get().await()
        val other = (stored.get("participants") as? List<*>).orEmpty().filterIsInstance<String>()
            .firstOrNull { it != deleted.getString("senderUid") }
        val unread = other != null && other !in (deleted.get("readBy") as? List<*>).orEmpty()
        if (unread && (stored.getLong("unread.$other") ?: 0L) > 0L) {
            conversation.update("unread.$other", FieldValue.increment(-1)).await()
        }
    }

    /** Tells the other side whether the signed-in user is typing in conversation [conversationId]. */
    suspend fun setTyping(conversationId: String, typing: Boolean) {
        val uid = auth.currentUser?.uid ?: return
        db.document("conversations/$conversationId").update("typing.$uid", typing).await()
    }

    /** Accepts the pending conversation [conversationId]: its status becomes "accepted". */
    suspend fun acceptChat(conversationId: String) {
        db.document("conversations/$conversationId").update("status", "accepted").await()
    }

    /** Deletes conversation [conversationId] with its messages. */
    suspend fun deleteChat(conversationId: String) {
        for (doc in db.collection("conversations/$conversationId/messages").get().await().documents) {
            doc.reference.delete().await()
        }
        db.document("conversations/$conversationId").delete().await()
    }

    // A conversation document seen from [uid]'s side: the other participant's name and photo, the
    // unread count and typing flag kept per participant. A request is pending for the one asked, not
    // for its sender (the first participant, as getOrCreateConversation stores them).
    private fun conversationOf(doc: DocumentSnapshot, uid: String): Conversation {
        val participants = (doc.get("participants") as? List<*>).orEmpty().filterIsInstance<String>()
        val other = participants.firstOrNull { it != uid }.orEmpty()
        return Conversation(
            id = doc.id,
            otherUid = other,
            otherName = doc.getString("names.$other").orEmpty(),
            otherPhoto = doc.getString("photos.$other").orEmpty(),
            lastText = doc.getString("lastText").orEmpty(),
            unreadCount = (doc.getLong("unread.$uid") ?: 0L).toInt(),
            isTyping = doc.getBoolean("typing.$other") == true,
            status = doc.getString("status").orEmpty().takeUnless { it == "pending" && participants.firstOrNull() == uid }.orEmpty(),
        )
    }

    /** The users' reports (admin screen), newest first (the dashboard lists the first 30). */
    suspend fun fetchReports(): List<com.solleza.strengthbuilder.model.UserReport> =
        db.collection("reports").get().await().documents.mapNotNull {
            it.toObject(com.solleza.strengthbuilder.model.UserReport::class.java)?.copy(id = it.id)
        }.sortedByDescending { it.ts }

    /** The sent notifications (admin screen's recent ones), newest first, each as its fields plus "_id". */
    suspend fun fetchNotifications(): List<Map<String, Any?>> =
        db.collection("notifications").get().await().documents.map { (it.data ?: emptyMap<String, Any?>()) + ("_id" to it.id) }
            .sortedByDescending { it["ts"] as? Long ?: 0L }

    /** The users' feedback (admin screen), newest first (the dashboard lists the first 30). */
    suspend fun fetchFeedback(): List<com.solleza.strengthbuilder.model.FeedbackItem> =
        db.collection("feedback").get().await().documents.mapNotNull {
            it.toObject(com.solleza.strengthbuilder.model.FeedbackItem::class.java)?.copy(id = it.id)
        }.sortedByDescending { it.ts }

    /** Sets feedback [id]'s status ("open", "in_progress", "completed"). */
    suspend fun setFeedbackStatus(id: String, status: String) {
        db.document("feedback/$id").update("status", status).await()
    }

    /** Sets or lifts a user's suspension on the user's document. */
    suspend fun setSuspended(uid: String, suspended: Boolean) {
        db.document("users/$uid").set(mapOf("suspended" to suspended), SetOptions.merge()).await()
    }

    /** Records how a report was handled ("suspended", "banned", "warned", "dismissed"). */
    suspend fun updateReportStatus(reportId: String, status: String) {
        db.document("reports/$reportId").update("status", status).await()
    }

    /** Deletes a user's document and leaderboard entry (an admin's ban), as their account's deletion does. */
    suspend fun deleteUser(uid: String) = deleteUserAccount(uid)

    /** Appends an entry to the admin log: who did what to which target. */
    suspend fun logAdminAction(adminUid: String, adminName: String, action: String, targetId: String, details: String) {
        val entry = com.solleza.strengthbuilder.model.AdminLogEntry(
            actorUid = adminUid, actorName = adminName, action = action, targetId = targetId, details = details,
            ts = System.currentTimeMillis(),
        )
        db.collection("adminLogs").add(entry).await()
    }

    /** Every user's document (admin screen), each as its fields plus "_uid". */
    suspend fun fetchUsers(): List<Map<String, Any?>> =
        db.collection("users").get().await().documents.map { (it.data ?: emptyMap<String, Any?>()) + ("_uid" to it.id) }

    /** An admin's action on [targetId] by the signed-in admin [user], written to the admin log. */
    suspend fun updateUserProfile(user: FirebaseUser, action: String, targetId: String, details: String) =
        logAdminAction(user.uid, user.displayName ?: user.email ?: "admin", action, targetId, details)

    /** The conversations user [uid] takes part in, each as its fields plus "_id", as they change. */
    fun observeMemberships(uid: String): Flow<List<Map<String, Any?>>> = callbackFlow {
        val registration = db.collection("conversations").whereArrayContains("participants", uid)
            .addSnapshotListener { snap, _ ->
                if (snap != null) trySend(snap.documents.map { (it.data ?: emptyMap<String, Any?>()) + ("_id" to it.id) })
            }
        awaitClose { registration.remove() }
    }

    // ── Friends, search, leaderboard, posts and challenges (the social screens) ──

    /** The signed-in user at each sign-in (sign-outs are skipped), for the screens that reload on it. */
    fun observeUpdates(): Flow<FirebaseUser> = stateFlow.filterNotNull()

    /** Users whose username starts with [prefix] (all users for a blank one), as leaderboard users without steps. */
    suspend fun findUsers(prefix: String): List<Any?> =
        db.collection("users").get().await().documents
            .filter { prefix.isBlank() || it.getString("username").orEmpty().startsWith(prefix, ignoreCase = true) }
            .map { doc ->
                com.solleza.strengthbuilder.model.LeaderboardUser(
                    uid = doc.id,
                    name = doc.getString("username") ?: doc.getString("displayName").orEmpty(),
                    photo = doc.getString("photoUrl").orEmpty(),
                )
            }

    /** The leaderboard entries whose name starts with [prefix] (all for a blank one), most weekly steps first. */
    suspend fun findLeaderboard(prefix: String): List<Any?> =
        db.collection("leaderboard").orderBy("weeklySteps", Query.Direction.DESCENDING).get().await().documents
            .filter { prefix.isBlank() || it.getString("name").orEmpty().startsWith(prefix, ignoreCase = true) }
            .map { doc ->
                com.solleza.strengthbuilder.model.LeaderboardUser(
                    uid = doc.id,
                    name = doc.getString("name").orEmpty(),
                    photo = doc.getString("photo").orEmpty(),
                    weeklySteps = (doc.getLong("weeklySteps") ?: 0L).toInt(),
                )
            }

    /** The whole leaderboard, most weekly steps first (the standings' global board). */
    suspend fun fetchAll(): List<Any?> = findLeaderboard("")

    /** User [uid]'s friends (FriendRepository's friend ids) as leaderboard users, most weekly steps first. */
    suspend fun fetchOwn(uid: String): List<Any?> =
        friends.getFriendIds(uid).map { id ->
            fetchUser(id) ?: com.solleza.strengthbuilder.model.LeaderboardUser(uid = id, name = fetchTitle(id).orEmpty())
        }.sortedByDescending { it.weeklySteps }

    /** The friend requests sent to [uid]. */
    suspend fun fetchForUser(uid: String): List<Any?> = incomingRequests(uid)

    /** User [uid]'s username. */
    suspend fun fetchSummary(uid: String): String? = fetchTitle(uid)

    /** The uid of the user holding [username] in any capitals (the registry usernames/{name} keeps it in lower case), or null when nobody does. */
    suspend fun findUidByUsername(username: String): String? =
        db.collection("users").whereEqualTo("username", username).limit(1).get().await().documents.firstOrNull()?.id
            ?: username.lowercase(java.util.Locale.ROOT).takeIf { '/' !in it }
                ?.let { db.document("usernames/$it").get().await().getString("uid") }
                ?.takeIf { fetchTitle(it).equals(username, ignoreCase = true) }

    // Friend requests, friendships and blocks go through the first commit's FriendRepository (its relation checks and cleanup).
    private val friends by lazy { app.friends2.FriendRepository(db) }

    /** Sends a friend request from [fromUid] to [toUid] unless they are already related (FriendRepository). */
    suspend fun sendRequest(toUid: String, fromUid: String, fromName: String, fromUsername: String?, fromPhoto: String?) {
        friends.sendFriendRequest(fromUid, toUid, fromName, fromUsername, fromPhoto)
    }

    /** The friend requests sent to [uid] (users/{uid}/friendRequests, one per sender). */
    suspend fun incomingRequests(uid: String): List<com.solleza.strengthbuilder.model.FriendRequest> =
        db.collection("users/$uid/friendRequests").get().await().documents.map { doc ->
            com.solleza.strengthbuilder.model.FriendRequest(
                doc.getString("fromUid") ?: doc.id, doc.getString("fromName").orEmpty(),
                doc.getString("fromUsername").orEmpty(), doc.getString("fromPhoto").orEmpty(),
            )
        }

    /** Accepts [fromUid]'s request to [myUid]: the friendship is stored on both users and the request removed. */
    suspend fun acceptRequest(fromUid: String, myUid: String) {
        val since = mapOf("since" to System.currentTimeMillis())
        db.document("users/$myUid/friends/$fromUid").set(since).await()
        db.document("users/$fromUid/friends/$myUid").set(since).await()
        db.document("users/$myUid/friendRequests/$fromUid").delete().await()
    }

    /** Declines the request of [fromUid] to [myUid]. */
    suspend fun declineRequest(myUid: String, fromUid: String) {
        db.document("users/$myUid/friendRequests/$fromUid").delete().await()
    }

    /** Ends the friendship of [myUid] and [friendUid] on both sides. */
    suspend fun removeFriend(myUid: String, friendUid: String) = friends.removeFriend(myUid, friendUid)

    /** Sets user [uid]'s profile banner (on the public profile, where ProfileRepository reads it); null removes it. */
    suspend fun setBanner(uid: String, bannerUrl: String?) {
        db.document("users/$uid/meta/publicProfile").set(mapOf("bannerUrl" to bannerUrl), SetOptions.merge()).await()
    }

    /**
     * Sets user [uid]'s profile photo; null removes it. Their leaderboard entry's photo, which the rows and their page
     * show before this one, follows.
     */
    suspend fun setPhoto(uid: String, photoUrl: String?) {
        db.document("users/$uid").set(mapOf("photoUrl" to photoUrl), SetOptions.merge()).await()
        val entry = db.document("leaderboard/$uid")
        if (entry.get().await().exists()) entry.update("photo", photoUrl.orEmpty()).await()
    }

    /** Sets user [uid]'s profile music (a built-in track, or an address with its title); a null address turns it off. */
    suspend fun setMusic(uid: String, musicTrackId: String?, musicUrl: String?, musicTitle: String) {
        val music = mapOf(
            "musicUrl" to musicUrl,
            "musicTitle" to musicTitle,
            "musicTrackId" to musicTrackId,
            "musicEnabled" to (musicUrl != null),
        )
        db.document("users/$uid/meta/publicProfile").set(music, SetOptions.merge()).await()
    }

    /** The authors whose posts user [uid]'s feed hides: the users they blocked (the feed loader drops posts by them). */
    suspend fun getHiddenPostIds(uid: String): Set<String> = getBlockedUserIds(uid)

    /** The ids of the conversations user [uid] takes part in. */
    suspend fun participantConversationIds(uid: String): List<String> =
        db.collection("conversations").whereArrayContains("participants", uid).get().await().documents.map { it.id }

    /** Conversation [id] with its name, or null when there is no such conversation. */
    suspend fun loadChat(id: String): ChatSummary? {
        val doc = db.document("conversations/$id").get().await()
        if (!doc.exists()) return null
        return ChatSummary(id, doc.getString("name") ?: doc.getString("lastText").orEmpty())
    }

    /** Every challenge, as it changes (each with its entry count and leader). */
    val challenges: Flow<List<com.solleza.strengthbuilder.model.Challenge>> get() = callbackFlow {
        var loading: Job? = null
        val registration = db.collection("challenges").addSnapshotListener { snap, error ->
            if (error != null) { close(error); return@addSnapshotListener }
            if (snap != null) {
                loading?.cancel()
                loading = launch {
                    trySend(snap.documents.mapNotNull { ChallengeLoader(it, this@ChatRepository).load() })
                }
            }
        }
        awaitClose { registration.remove() }
    }

    /** The avatar stored on user [uid]'s document, or null when none is set. */
    suspend fun getAvatarUrl(uid: String): String? = fetchPhotoUrl(uid)

    /** User [uid]'s entry in challenge [challengeId] (joinedAt, score, name...), or null when not joined. */
    suspend fun getMembership(challengeId: String, uid: String): Map<String, Any?>? {
        val doc = db.document("challenges/$challengeId/entries/$uid").get().await()
        return if (doc.exists()) doc.data else null
    }

    /** User [uid]'s walking sessions (the walking entries SettingsStore.saveSession stores), each as its fields. */
    suspend fun getWalkingSessions(uid: String): List<Map<String, Any?>> =
        db.collection("users/$uid/calories").whereEqualTo("type", "walking").get().await().documents.map { it.data ?: emptyMap() }

    /** Stores user [uid]'s score in challenge [challengeId] with the name and avatar shown on its board. */
    suspend fun updateMemberScore(challengeId: String, uid: String, name: String, avatar: String, score: Double, scoreType: String) {
        val entry = mapOf("uid" to uid, "name" to name, "avatar" to avatar, "score" to score, "scoreType" to scoreType)
        db.document("challenges/$challengeId/entries/$uid").set(entry, SetOptions.merge()).await()
    }

    /**
     * Enters user [uid] in challenge [challengeId] with the name and photo its board shows, from now (joinedAt),
     * without a score until one is counted or submitted (a time of 0 would lead a time challenge and reach its goal).
     */
    override suspend fun joinChallenge(challengeId: String, uid: String, displayName: String, photoUrl: String, scoreType: String) {
        val entry = mapOf(
            "uid" to uid, "name" to displayName, "avatar" to photoUrl, "scoreType" to scoreType,
            "joinedAt" to System.currentTimeMillis(),
        )
        db.document("challenges/$challengeId/entries/$uid").set(entry).await()
    }

    /** The board of challenge [challengeId]: lowest first for time scores, highest first otherwise. */
    suspend fun getLeaderboard(challengeId: String, scoreType: String): List<com.solleza.strengthbuilder.model.ChallengeEntry> {
        val direction = if (scoreType == "time") Query.Direction.ASCENDING else Query.Direction.DESCENDING
        return db.collection("challenges/$challengeId/entries").orderBy("score", direction).get().await().documents
            .map { doc ->
                com.solleza.strengthbuilder.model.ChallengeEntry(
                    uid = doc.id,
                    name = doc.getString("name").orEmpty(),
                    score = (doc.get("score") as? Number)?.toDouble() ?: 0.0,
                )
            }
    }

    /**
     * Deletes user [uid]'s account data: the user's document and leaderboard entry, their entries on the challenges'
     * boards, and their friendships on both sides (FriendRepository), which their friends' lists would keep as a row
     * without a name.
     */
    suspend fun deleteUserAccount(uid: String) {
        friends.getFriendIds(uid).forEach { friends.removeFriend(uid, it) }
        db.collection("challenges").get().await().documents
            .forEach { db.document("challenges/${it.id}/entries/$uid").delete().await() }
        db.document("users/$uid").delete().await()
        db.document("leaderboard/$uid").delete().await()
    }

    /**
     * Sets user [uid]'s username, kept too under usernames/{name} in lower case, where the user search looks up the
     * lower-cased start of a name; the old name leaves it (while it is still this user's).
     */
    suspend fun setUserName(uid: String, username: String) {
        val old = fetchTitle(uid)?.lowercase(java.util.Locale.ROOT)
        val name = username.lowercase(java.util.Locale.ROOT)
        db.document("users/$uid").set(mapOf("username" to username), SetOptions.merge()).await()
        db.document("usernames/$name").set(mapOf("uid" to uid)).await()
        val oldEntry = db.document("usernames/$old")
        if (old != null && old != name && oldEntry.get().await().getString("uid") == uid) oldEntry.delete().await()
    }

    /**
     * Clears user [uid]'s recorded activity (walking sessions, days, calories) and their leaderboard entry's steps; the
     * entry stays with its name, which the user's page shows (ProfileViewModel's fetchUser).
     */
    suspend fun clearUserData(uid: String) {
        for (name in listOf("walkingSessions", "days", "calories")) {
            db.collection("users/$uid/$name").get().await().documents.forEach { it.reference.delete().await() }
        }
        val entry = db.document("leaderboard/$uid")
        if (entry.get().await().exists()) entry.update("weeklySteps", 0L).await()
    }

    /** Sets the status line on user [uid]'s document. */
    suspend fun setUserStatus(uid: String, status: String) {
        db.document("users/$uid").set(mapOf("status" to status), SetOptions.merge()).await()
    }

    /** Records that [viewerUid] blocks [targetUid]; their friendship and requests go (FriendRepository). */
    suspend fun blockUser(viewerUid: String, targetUid: String) = friends.blockUser(viewerUid, targetUid)

    /** Likes post [postId] for [uid], or takes the like back when [uid] has already liked it. */
    suspend fun likePost(uid: String, postId: String) {
        val post = db.document("posts/$postId")
        val like = post.collection("likes").document(uid)
        if (like.get().await().exists()) {
            like.delete().await()
            post.update("likesCount", FieldValue.increment(-1)).await()
        } else {
            like.set(mapOf("ts" to System.currentTimeMillis())).await()
            post.update("likesCount", FieldValue.increment(1)).await()
        }
    }

    /** Deletes post [postId]. */
    suspend fun deletePost(postId: String) {
        db.document("posts/$postId").delete().await()
    }

    /** Deletes challenge [challengeId] (an admin's action). */
    suspend fun deleteChallenge(challengeId: String) {
        db.document("challenges/$challengeId").delete().await()
    }

    /** Closes report [reportId] with [status]. */
    suspend fun dismissReport(reportId: String, status: String) = updateReportStatus(reportId, status)

    /** Takes user [uid] off the leaderboard. */
    suspend fun removeFromLeaderboard(uid: String) {
        db.document("leaderboard/$uid").delete().await()
    }

    /**
     * One page of users (admin screen), most recently seen first, each as its fields plus "_uid": at most [limit]
     * users, those seen before [cursor] when one is given.
     */
    suspend fun fetchUsers(limit: Long, cursor: String?): List<Map<String, Any?>> =
        fetchUsers()
            .sortedByDescending { it["lastSeen"] as? String ?: "" }
            .filter { cursor == null || (it["lastSeen"] as? String ?: "") < cursor }
            .take(limit.toInt())

    /** Users (admin screen) found by e-mail, name, username or uid (SuspendTaskContinuation kind 1), each as its fields plus "_uid". */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchUsers(text: String): List<Map<String, Any?>> = kotlinx.coroutines.coroutineScope {
        SuspendTaskContinuation(text, this@ChatRepository, null).invoke(this) as List<Map<String, Any?>>
    }

    /**
     * Submits [score] for user [userId] in challenge [challengeId]; true when it was stored, false when the user's
     * previous score was better (lower for time scores, higher otherwise).
     */
    suspend fun submitScore(challengeId: String, userId: String, userName: String, userAvatar: String, score: Double, scoreType: String): Boolean {
        val previous = (getMembership(challengeId, userId)?.get("score") as? Number)?.toDouble()
        if (previous != null && (if (scoreType == "time") previous < score else previous > score)) return false
        updateMemberScore(challengeId, userId, userName, userAvatar, score, scoreType)
        return true
    }

    /**
     * Creates a challenge scored by [scoreType] with an optional goal, ending [durationDays] days from now when a
     * length is given; returns the new challenge's id.
     */
    suspend fun createChallenge(name: String, description: String, scoreType: String, goalScore: Double?, durationDays: Int?): String {
        val now = java.time.Instant.now()
        val challenge = mapOf(
            "name" to name,
            "description" to description,
            "scoreType" to scoreType,
            "goalScore" to goalScore,
            "endsAt" to durationDays?.let { now.plus(java.time.Duration.ofDays(it.toLong())).toString() },
            "createdAt" to now.toString(),
            "createdBy" to auth.currentUser?.uid,
        )
        return db.collection("challenges").add(challenge).await().id
    }

    /**
     * Recounts the signed-in member's steps in challenge [challengeId] (the walks since joining, every
     * walk when [allSessions]) and stores them as the score shown under [userName]; nothing when
     * signed out or not a member.
     */
    suspend fun syncChallenge(challengeId: String, userName: String, allSessions: Boolean) {
        val uid = auth.currentUser?.uid ?: return
        val member = getMembership(challengeId, uid) ?: return
        val joinedAt = if (allSessions) 0L else member["joinedAt"] as? Long ?: 0L
        val steps = getWalkingSessions(uid).filter { (it["ts"] as? Long ?: 0L) >= joinedAt }
            .sumOf { (it["steps"] as? Long)?.toInt() ?: 0 }
        updateMemberScore(challengeId, uid, userName, member["avatar"] as? String ?: "", steps.toDouble(), "steps")
    }

    /**
     * Deletes entry [entryId] (food, water, walk...) of user [uid] (users/{uid}/calories); a walk whose stop gave the
     * leaderboard its steps (LocationTracker.finishSession: outdoor, with a route) takes them back from the entry.
     */
    suspend fun deleteEntry(uid: String, entryId: String) {
        val entry = db.document("users/$uid/calories/$entryId")
        val walk = app.user.AppViewModel.sessionOf(entry.get().await())
        entry.delete().await()
        val board = db.document("leaderboard/$uid")
        if (walk.isOutdoor() && walk.route.size >= 2 && board.get().await().exists()) {
            board.update("weeklySteps", FieldValue.increment(-walk.steps.toLong())).await()
        }
    }

    /** Logs a glass of water (250 ml) for user [uid] on day [dayKey] (users/{uid}/calories, type "water"). */
    suspend fun logWater(uid: String, dayKey: String) {
        db.collection("users/$uid/calories").add(
            mapOf("type" to "water", "ml" to 250, "date" to dayKey, "ts" to System.currentTimeMillis())
        ).await()
    }

    // ── Admin dashboard totals and lists ──

    /** How many users there are (admin dashboard). */
    suspend fun countUsers(): Int = db.collection("users").get().await().size()

    /** How many users were last seen at or after [since] (ISO-8601 text, as the users' "lastSeen" is kept). */
    suspend fun countActiveUsersSince(since: String): Int =
        fetchUsers().count { (it["lastSeen"] as? String ?: "") >= since }

    /** Every challenge (admin dashboard), with its entry count and leader. */
    suspend fun fetchChallenges(): List<com.solleza.strengthbuilder.model.Challenge> =
        db.collection("challenges").get().await().documents.mapNotNull { ChallengeLoader(it, this).load() }

    /** The shared routes (admin dashboard), each as its fields plus "_id". */
    suspend fun fetchRoutes(): List<Map<String, Any?>> =
        db.collection("popularRoutes").get().await().documents.map { (it.data ?: emptyMap<String, Any?>()) + ("_id" to it.id) }

    /** Every user's workouts (admin dashboard; users/{uid}/workouts), each as its fields plus "_id" and "_uid". */
    suspend fun fetchWorkouts(): List<Map<String, Any?>> =
        db.collection("users").get().await().documents.flatMap { user ->
            db.collection("users/${user.id}/workouts").get().await().documents
                .map { (it.data ?: emptyMap<String, Any?>()) + ("_id" to it.id) + ("_uid" to user.id) }
        }

    /** The [limit] newest admin-log entries (admin dashboard's recent activity). */
    suspend fun fetchRecentActivity(limit: Long): List<com.solleza.strengthbuilder.model.AdminLogEntry> =
        db.collection("adminLogs").orderBy("ts", Query.Direction.DESCENDING).limit(limit).get().await()
            .documents.mapNotNull { it.toObject(com.solleza.strengthbuilder.model.AdminLogEntry::class.java)?.copy(id = it.id) }

    companion object {
        @JvmStatic
        val instance: ChatRepository by lazy { ChatRepository() }

        // The same instance as a lazy value, for the Java readers that hold the Lazy itself.
        @JvmField
        val lazyValue: ki.n_2 = ki.n_2.of(lazy { instance })

        // The names other Java readers give the same lazy value.
        @JvmField
        val timeUnit: ki.n_2 = lazyValue

        @JvmField
        val lazyInstance: ki.n_2 = lazyValue
    }

    /** Adds a comment by [uid] to post [postId] and counts it on the post. */
    suspend fun addComment(postId: String, uid: String, name: String, photo: String, text: String) {
        val comment = mapOf("uid" to uid, "name" to name, "photo" to photo, "text" to text, "ts" to System.currentTimeMillis())
        db.collection("posts/$postId/comments").add(comment).await()
        db.document("posts/$postId").update("commentsCount", FieldValue.increment(1)).await()
    }

    /** Publishes a post by [uid] with an image (base64) and a caption. */
    suspend fun createPost(uid: String, name: String, photo: String, imageBase64: String, caption: String) {
        val post = mapOf(
            "authorUid" to uid, "authorName" to name, "authorPhoto" to photo, "imageBase64" to imageBase64,
            "caption" to caption, "ts" to System.currentTimeMillis(), "likesCount" to 0, "commentsCount" to 0,
        )
        db.collection("posts").add(post).await()
    }

    /** [loadComments] of post [postId] for the decompiled loader, which passes its continuation. */
    fun getComments(postId: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
        ij.Blocks.start(continuation) { loadComments(com.solleza.strengthbuilder.model.CommunityPost(id = postId)) }

    /**
     * Deletes comment [commentId] of post [postId]; the post counts one comment fewer. One transaction, so a comment
     * already deleted (a second tap while the first delete runs) takes nothing more off the count.
     */
    suspend fun deleteComment(postId: String, commentId: String) {
        val comment = db.document("posts/$postId/comments/$commentId")
        db.runTransaction { tx ->
            if (tx.get(comment).exists()) {
                tx.delete(comment)
                tx.update(db.document("posts/$postId"), mapOf<String, Any>("commentsCount" to FieldValue.increment(-1)))
            }
        }.await()
    }
}
