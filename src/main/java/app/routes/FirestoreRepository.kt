package app.routes

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.solleza.strengthbuilder.model.LeaderboardUser
import com.solleza.strengthbuilder.model.WalkSession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.tasks.await

/** The app's repository under the name the merged suspend tasks give it: the one ChatRepository. */
typealias FirestoreRepository = ChatRepository

/** The uids of [uid]'s friends (users/{uid}/friends, one document per friend). */
suspend fun ChatRepository.getFriendIds(uid: String): List<String> =
    db.collection("users/$uid/friends").get().await().documents.map { it.id }

/** [uid]'s leaderboard entry, or null when there is none. */
suspend fun ChatRepository.getLeaderboardUser(uid: String): LeaderboardUser? = fetchUser(uid)

/** [uid]'s profile document's fields, or null when it has none. */
suspend fun ChatRepository.getUserProfile(uid: String): Map<String, Any?>? =
    db.document("users/$uid").get().await().data

/** [uid]'s saved workouts, newest first. */
suspend fun ChatRepository.getWorkoutHistory(uid: String): List<Map<String, Any?>> =
    db.collection("users/$uid/workouts").orderBy("ts", Query.Direction.DESCENDING).get().await()
        .documents.mapNotNull { it.data }

/** [uid]'s achievements. */
suspend fun ChatRepository.getAchievements(uid: String): List<Map<String, Any?>> =
    db.collection("users/$uid/achievements").get().await().documents.mapNotNull { it.data }

/** [uid]'s entries of today (walks, food, water: users/{uid}/calories with today's date). */
suspend fun ChatRepository.getTodayLogs(uid: String): List<Map<String, Any?>> =
    db.collection("users/$uid/calories").whereEqualTo("date", todayKey()).get().await()
        .documents.mapNotNull { it.data }

/** Whether [uid] checked in today (users/{uid}/checkins/{today} exists). */
suspend fun ChatRepository.isCheckedInToday(uid: String): Boolean =
    db.document("users/$uid/checkins/${todayKey()}").get().await().exists()

/** Stores a feedback entry of [uid] (type, title, message and an extra note) in the feedback collection. */
suspend fun ChatRepository.submitFeedback(
    uid: String,
    displayName: String,
    type: String,
    title: String,
    message: String,
    extra: String,
) {
    db.collection("feedback").add(
        mapOf(
            "uid" to uid, "name" to displayName, "type" to type, "title" to title, "message" to message,
            "extra" to extra, "ts" to System.currentTimeMillis(),
        )
    ).await()
}

/** Tells the other side whether [uid] is typing in conversation [conversationId]. */
suspend fun ChatRepository.setTyping(conversationId: String, uid: String, typing: Boolean) {
    db.document("conversations/$conversationId").update("typing.$uid", typing).await()
}

/**
 * Sends [text] from [uid] in [conversationId], as a reply when [replyToId] is set (with its preview and name); [type] is
 * "text", or "gift" for a gift's message.
 */
suspend fun ChatRepository.sendMessage(
    conversationId: String,
    uid: String,
    text: String,
    replyToId: String,
    replyPreview: String,
    replyToName: String,
    type: String = "text",
) {
    val now = System.currentTimeMillis()
    val message = mutableMapOf<String, Any>(
        "senderUid" to uid, "text" to text, "ts" to now, "readBy" to listOf(uid), "type" to type,
    )
    if (replyToId.isNotEmpty()) {
        message["replyToId"] = replyToId
        message["replyToText"] = replyPreview
        message["replyToSender"] = replyToName
    }
    val conversation = db.document("conversations/$conversationId")
    val other = (conversation.get().await().get("participants") as? List<*>).orEmpty()
        .filterIsInstance<String>().firstOrNull { it != uid }
    val changes = mutableMapOf<String, Any>("lastText" to text, "lastTs" to now)
    if (other != null) changes["unread.$other"] = FieldValue.increment(1)
    conversation.update(changes).await()
    // The message comes after the count, so the other side reading it as it comes (an open thread) leaves none unread.
    db.collection("conversations/$conversationId/messages").add(message).await()
}

/**
 * The id of the conversation of [uid] and [otherUid] (the two uids sorted and joined with "_"), made with both
 * names and photos on first use.
 */
suspend fun ChatRepository.getOrCreateConversation(
    uid: String,
    otherUid: String,
    myName: String,
    myPhoto: String,
    otherName: String,
    otherPhoto: String,
): String {
    val id = listOf(uid, otherUid).sorted().joinToString("_")
    val ref = db.document("conversations/$id")
    if (!ref.get().await().exists()) {
        ref.set(
            mapOf(
                "participants" to listOf(uid, otherUid),
                "names" to mapOf(uid to myName, otherUid to otherName),
                "photos" to mapOf(uid to myPhoto, otherUid to otherPhoto),
                "lastText" to "",
                "lastTs" to System.currentTimeMillis(),
                "status" to "pending",
            )
        ).await()
    }
    return id
}

/** Stores a finished walk of [uid] among its day entries (users/{uid}/calories), as the walk store does. */
suspend fun ChatRepository.saveWalkSession(uid: String, session: WalkSession) {
    val sessionId = session.id.ifBlank { session.startTs.toString() }
    val entry = mapOf(
        "type" to "walking", "sessionId" to sessionId, "activityType" to session.activityType,
        "steps" to session.steps, "distanceMeters" to session.distanceMeters, "calories" to session.calories,
        "durationSeconds" to session.durationSeconds, "elevationGainM" to session.elevationGainM,
        "date" to session.date, "ts" to session.endTs,
    )
    db.document("users/$uid/calories/$sessionId").set(entry, SetOptions.merge()).await()
}

private fun todayKey(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
