/*
 * Lays out one conversation as a full-size column: an optional pending banner, then the message
 * list, then optional loading and edit/reply banners, with the composer last. The list is the only
 * child with a weight, so it takes whatever height the banners and composer leave. messageState is
 * shared three ways: it is passed into the list items and the composer, and read here to decide
 * whether the edit/reply banner shows. loadingState is read here to show the loading banner and is
 * also passed to both the banner and the composer.
 */
package app.ui2

import com.solleza.strengthbuilder.model.Conversation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import app.user.ChatViewModel
import app.user.MessagingUiState
import app.store.l7_2
import app.compose.ui.l_2
import t2.c1_2

class ConversationScreen(
    private val conversation: Conversation,
    private val scrollState: LazyListState,
    private val messageState: MutableState<MessagingUiState>,
    private val otherUserName: String,
    private val viewModel: ChatViewModel,
    private val repository: c1_2,
    private val onSend: CoroutineScope,
    private val navigator: l7_2,
    private val loadingState: MutableState<Boolean>,
    private val actions: l_2
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Exact, case-sensitive string match: any other status value, including null, shows no
            // pending banner.
            if (conversation.status == "pending") {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.Pending.copy(alpha = 0.12f)
                ) {
                    PendingConversationBanner(viewModel)
                }
            }
            // weight(1f) gives the list all leftover height, so the banners and composer below
            // keep their natural size and stay at the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                state = scrollState,
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The conversation, view model, repository, scope and navigator are forwarded
                // unchanged. Only the list items receive repository, scope and navigator; the
                // other children never see them.
                messageItems(messageState, otherUserName, conversation, viewModel, repository, onSend, navigator)
            }
            // Reading loadingState.value during composition means that setting it to false
            // recomposes and removes the banner.
            if (loadingState.value) {
                Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.surface()) {
                    LoadingBanner(viewModel, loadingState)
                }
            }
            // Both fields are read from one snapshot of messageState. The banner shows when either
            // one is set, and it receives both values.
            val editing = messageState.value.editing
            val replyingTo = messageState.value.replyingTo
            // Banner shown while a message is being edited or replied to
            if (editing != null || replyingTo != null) {
                Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.surface()) {
                    EditReplyBanner(viewModel, replyingTo, editing, otherUserName, conversation)
                }
            }
            Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.surface()) {
                MessageComposer(actions, viewModel, loadingState, messageState)
            }
        }
    }
}
