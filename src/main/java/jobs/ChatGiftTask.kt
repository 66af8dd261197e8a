package jobs

import app.routes.sendGiftAndNotify
import app.social.GiftType
import app.user.ChatViewModel
import com.solleza.strengthbuilder.model.Conversation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [giftType] to the other member of [conversation] ([withCoins]: paid as a VIP, the sender's email
 * being an admin's) and tells the chat (ChatSuspendAction's sendGiftAndNotify); a refusal shows as the chat's toast.
 */
class ChatGiftTask(
    val viewModel: ChatViewModel,
    val conversation: Conversation,
    val giftType: GiftType,
    val withCoins: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendGiftAndNotify(viewModel, conversation, giftType, withCoins)
}
