package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.actions.ActionRunner
import app.compose.ui.l_2
import app.social.GiftType
import app.store.l7_2
import app.user.ChatViewModel
import app.user.MessagingUiState
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage
import kotlinx.coroutines.CoroutineScope
import t2.c1_2

/** The banner of a chat request not yet accepted: Accept opens the chat (ConversationActions 1), delete removes it (2). */
@Composable
fun PendingConversationBanner(viewModel: ChatViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text("Chat request", modifier = Modifier.weight(1f))
        IconButton(onClick = { ConversationActions(viewModel, 2).invoke() }, content = x0.slotOrEmpty(LambdaSingletons.singletonLambda09))
        TextButton(onClick = { ConversationActions(viewModel, 1).invoke() }, content = x0.rowSlot(LambdaSingletons.singletonLambda10))
    }
}

/** Shown while [loadingState] is true (a message on its way). */
@Composable
fun LoadingBanner(@Suppress("UNUSED_PARAMETER") viewModel: ChatViewModel, loadingState: MutableState<Boolean>) {
    if (!loadingState.value) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        Text("Sending…")
    }
}

/** Names the message being edited or answered, with its cross (ScreenSectionLambda kind 3; ConversationActions 3). */
@Composable
fun EditReplyBanner(
    viewModel: ChatViewModel,
    replyingTo: DirectMessage?,
    editing: DirectMessage?,
    @Suppress("UNUSED_PARAMETER") otherUserName: String,
    conversation: Conversation
) {
    if (editing == null && replyingTo == null) return
    ScreenSectionLambda(viewModel, editing, replyingTo, viewModel.currentUid, conversation).invoke(c1.m0_2.of(currentComposer), 0)
}

/**
 * The draft field ("Message…") and its send button (MapScreenLambda 18, tinted while there is a draft); sending hides
 * the keyboard through [actions] and sends the draft (ConversationActions 4).
 */
@Composable
fun MessageComposer(
    actions: l_2,
    viewModel: ChatViewModel,
    loadingState: MutableState<Boolean>,
    messageState: MutableState<MessagingUiState>
) {
    val draft = messageState.value.draft
    val gifts = remember { mutableStateOf(false) }
    if (gifts.value) GiftPicker(viewModel, gifts)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = { gifts.value = true }, content = x0.slotOrEmpty(LambdaSingletons.singletonLambda12))
        OutlinedTextField(
            value = draft,
            // The first commit's draft handler: the draft, and the typing flag the other side's row shows.
            onValueChange = { app.lambda.ActionLambda(viewModel, 7).invoke(it) },
            modifier = Modifier.weight(1f),
            placeholder = x0.slot(LambdaSingletons.singletonLambda14),
            maxLines = 4
        )
        IconButton(
            onClick = {
                actions.hide()
                ConversationActions(viewModel, 4).invoke()
            },
            enabled = draft.isNotBlank() && !loadingState.value,
            content = x0.slotOrEmpty(app.screens.MapScreenLambda(c1.h1_2.of(messageState), 18))
        )
    }
}

/** The gifts to send in the open chat; a pick sends it and closes the list (ActionRunner 14). */
@Composable
private fun GiftPicker(viewModel: ChatViewModel, shown: MutableState<Boolean>) {
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = x0.slot(LambdaSingletons.singletonLambda12),
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                for (gift in GiftType.values()) {
                    TextButton(onClick = { ActionRunner(viewModel, gift, shown, 14).invoke() }) { Text("${gift.emoji} ${gift.label}") }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = { shown.value = false }, content = x0.rowSlot(LambdaSingletons.singletonLambda05)) },
    )
}

/** One row per message of [messageState] (MessageRowContent kind 0: date header, bubble, actions). */
fun LazyListScope.messageItems(
    messageState: MutableState<MessagingUiState>,
    @Suppress("UNUSED_PARAMETER") otherUserName: String,
    conversation: Conversation,
    viewModel: ChatViewModel,
    clipboard: c1_2,
    scope: CoroutineScope,
    navigator: l7_2
) {
    val messages = messageState.value.messages
    val content = MessageRowContent(
        messages, viewModel.currentUid, conversation, viewModel, clipboard,
        ij.c0_2.of(scope), c1.h1_2.of(messageState), navigator, 0
    )
    items(messages.size, key = { messages[it].id.ifBlank { "#$it" } }) { index ->
        content.c(b0.d_2.of(this), index, c1.m0_2.of(currentComposer), 0)
    }
}
