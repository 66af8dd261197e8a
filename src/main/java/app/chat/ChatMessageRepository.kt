/*
 * Writes one chat message into Firestore and suspends until the write completes. The gift type
 * picks the stored message type, and blank content is replaced by the gift's label and emoji. Both
 * users share one conversation: their two ids are sorted and joined with an underscore, so sender
 * "bob" to receiver "alice" and the reverse both go to "chats/alice_bob/messages". Each call adds
 * a new document with a generated id. The timestamp is the device clock in milliseconds, not a
 * server time.
 */
package app.chat

import app.social.GiftType
import app.social.MessageType
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

class ChatMessageRepository(
    val firestore: FirebaseFirestore
) {

    /**
     * Send a chat message and wait until it is written.
     *
     * firestore.collection("chats/<chatId>/messages")
     *   .add(map)
     */
    suspend fun sendMessage(
        senderId: String,
        receiverId: String,
        type: GiftType,
        content: String
    ) {
        // -------------------------------------------------
        // Convert GiftType → MessageType
        // -------------------------------------------------
        val messageType = when (type) {
            // The when has no else branch, so it must cover every GiftType; a new gift type will
            // not compile until it is mapped here.
            GiftType.LOVE   -> MessageType.LOVE
            GiftType.FLOWER -> MessageType.FLOWER
            GiftType.STAR   -> MessageType.STAR
            GiftType.GIFT   -> MessageType.GIFT
        }

        // -------------------------------------------------
        // Auto-generate content if blank
        // -------------------------------------------------
        val msgContent = if (content.isBlank()) {
            "${type.label} ${type.emoji}"
        } else {
            // Content that has any non-whitespace character is stored as given, surrounding spaces
            // included; whitespace-only content such as "  " counts as blank and gets the
            // generated text.
            content
        }

        // -------------------------------------------------
        // Create deterministic chat id
        // -------------------------------------------------
        val chatId = listOf(senderId, receiverId)
            .sorted()
            .joinToString("_")

        // -------------------------------------------------
        // Firestore collection
        // -------------------------------------------------
        val chatRef = firestore
            .collection("chats/" + chatId + "/messages")

        // -------------------------------------------------
        // Message map
        // -------------------------------------------------
        val messageMap = mapOf(
            "senderId" to senderId,
            "receiverId" to receiverId,
            "content" to msgContent,
            "type" to messageType.name,
            "timestamp" to System.currentTimeMillis()
        )

        // -------------------------------------------------
        // Write to Firestore
        // -------------------------------------------------
        chatRef.add(messageMap).await()
    }
}
