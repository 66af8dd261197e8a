package jobs

import app.app.Services
import app.social.GiftType
import app.user.ChatViewModel
import com.solleza.strengthbuilder.model.Conversation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [giftType] to the other member of [conversation] ([withCoins]: paid as a VIP, the sender's email
 * being an admin's); the outcome shows as the chat's toast.
 */
class ChatGiftTask(
    val viewModel: ChatViewModel,
    val conversation: Conversation,
    val giftType: GiftType,
    val withCoins: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.repository.auth.currentUser ?: return
        val name = user.displayName ?: user.email?.substringBefore("@") ?: ""
        val outcome = runCatching {
            Services.db.sendGift(user.uid, name, conversation.otherUid, giftType, withCoins, "")
        }
        viewModel.userDisplayName(
            outcome.fold({ if (it.ok) "${giftType.emoji} ${giftType.label}" else it.reason ?: "Couldn't send gift" },
                { it.message ?: "Couldn't send gift" })
        )
    }
}
