/*
 * Runs one gift send as a coroutine block.
 */
package giftsend

import app.social.GiftType
import gifts.GiftViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends [giftType] from [userId] to [recipientId] through [viewModel]. */
class SendGiftTask(
    val userId: String,
    val viewModel: GiftViewModel,
    val recipientId: String,
    val giftType: GiftType,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed send ends as the view model's message rather than an exception here.
        viewModel.sendGift(userId, recipientId, giftType)
    }
}
