package community

import app.user.ChatViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import ij.Blocks
import kotlinx.coroutines.tasks.await

/**
 * A launched suspend lambda ([kind] 17): sends [text] as a text message from the signed-in user
 * to conversation [conversationId]; nothing when nobody is signed in.
 */
class MessageBlock(
    val viewModel: ChatViewModel,
    val conversationId: String,
    val text: String,
    completion: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        Blocks.start(continuation as kotlin.coroutines.Continuation<*>) { send() }

    private suspend fun send() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        val message = mapOf(
            "senderUid" to uid,
            "text" to text,
            "type" to "text",
            "ts" to System.currentTimeMillis(),
            "readBy" to listOf(uid),
        )
        FirebaseFirestore.getInstance().collection("conversations/$conversationId/messages").add(message).await()
    }
}
