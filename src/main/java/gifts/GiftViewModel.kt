package gifts

import androidx.lifecycle.ViewModel
import app.app.Services
import app.social.GiftType
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The gift screen's state: whom gifts go to, whether a send is in flight, and its outcome. */
data class GiftUiState(
    val recipientId: String = "",
    val isSending: Boolean = false,
    val message: String? = null,
)

/** The gift screen's view model: sends a gift to the recipient through the gift repository. */
class GiftViewModel(recipientId: String = "") : ViewModel() {
    val state = MutableStateFlow(GiftUiState(recipientId = recipientId))

    /** Sends [gift] from [fromUid] to [toUid]; the outcome ends the send and becomes the message. */
    suspend fun sendGift(fromUid: String, toUid: String, gift: GiftType) {
        val name = FirebaseAuth.getInstance().currentUser?.displayName.orEmpty()
        val outcome = runCatching { Services.db.sendGift(fromUid, name, toUid, gift, false, "") }
        state.update {
            it.copy(
                isSending = false,
                message = outcome.fold({ out -> if (out.ok) "Gift sent" else out.reason ?: "Couldn't send gift" },
                    { e -> e.message ?: "Couldn't send gift" }),
            )
        }
    }

    companion object {
        const val NOT_ENOUGH_COINS = "Not enough coins"

        /** The signed-in user's id, null while signed out. */
        @JvmStatic
        fun currentUserId(): String? = FirebaseAuth.getInstance().currentUser?.uid
    }
}
