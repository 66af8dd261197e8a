package app.user

import com.google.firebase.auth.FirebaseAuth
import com.solleza.strengthbuilder.model.DirectMessage

/** Who sent a message, seen from the signed-in user's side. */
class MessageSender(val uid: String, val isMe: Boolean)

/** The message's sender; [MessageSender.isMe] when the signed-in user sent it. */
val DirectMessage.from: MessageSender
    get() = MessageSender(senderUid, senderUid == FirebaseAuth.getInstance().currentUser?.uid)

/** Whether the signed-in user has read the message (their uid is in readBy). */
val DirectMessage.isRead: Boolean
    get() = FirebaseAuth.getInstance().currentUser?.uid in readBy
