package app.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.i18n.LocalStrings
import app.ui3.AppUi
import app.user.ChatViewModel
import app.user.from
import app.user.loadFlowOwner
import com.solleza.strengthbuilder.model.Conversation
import com.solleza.strengthbuilder.model.DirectMessage
import kotlinx.coroutines.launch

/**
 * The social tab: the signed-in user's conversations, newest first, with unread counts and typing
 * shown; one opens its thread (the messages, the user's own on the right, and a field to write),
 * whose header opens the other user's profile through [onOpenUser] (with their uid). Back closes
 * the thread.
 */
@Composable
fun ChatScreen(viewModel: ChatViewModel, onOpenUser: (String) -> Any?) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val active = state.activeConv
    BackHandler(enabled = active != null) { viewModel.reset() }
    Column(Modifier.fillMaxSize()) {
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        if (active == null) {
            // reset() ends the view model's own list subscription; while the list shows, loadFlowOwner keeps it current.
            LaunchedEffect(viewModel) { loadFlowOwner(viewModel) }
            ConversationList(state.conversations) { viewModel.selectConversation(it) }
        } else {
            Thread(active, state.messages, onBack = { viewModel.reset() }, onOpenUser = { onOpenUser(active.otherUid) })
        }
    }
}

@Composable
private fun ColumnScope.ConversationList(conversations: List<Conversation>, onOpen: (Conversation) -> Unit) {
    val colors = MaterialTheme.colorScheme
    Text(
        LocalStrings.current.social(),
        color = colors.onBackground,
        style = MaterialTheme.typography.headlineMedium,
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
    )
    if (conversations.isEmpty()) {
        Text("No conversations yet", color = colors.onSurfaceVariant, modifier = Modifier.padding(horizontal = 18.dp))
        return
    }
    LazyColumn(contentPadding = PaddingValues(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        items(conversations, key = { it.id }) { conversation ->
            Row(
                Modifier.fillMaxWidth().clickable { onOpen(conversation) }.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Initial(conversation.otherName)
                Column(Modifier.weight(1f)) {
                    Text(conversation.otherName.ifBlank { "…" }, color = colors.onBackground, fontWeight = FontWeight.SemiBold)
                    Text(
                        if (conversation.isTyping) "typing…" else conversation.lastText,
                        color = if (conversation.isTyping) colors.primary else colors.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                if (conversation.unreadCount > 0) {
                    Box(Modifier.size(24.dp).background(colors.primary, CircleShape), contentAlignment = Alignment.Center) {
                        Text("${conversation.unreadCount}", color = colors.onPrimary, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.Thread(conversation: Conversation, messages: List<DirectMessage>, onBack: () -> Unit, onOpenUser: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val scope = rememberCoroutineScope()
    val draft = remember(conversation.id) { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Row(
            Modifier.clickable(onClick = onOpenUser).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Initial(conversation.otherName)
            Text(conversation.otherName, color = colors.onBackground, fontWeight = FontWeight.SemiBold)
        }
    }
    LazyColumn(
        modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 12.dp),
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        reverseLayout = true,
    ) {
        items(messages.asReversed(), key = { it.id }) { message ->
            val mine = message.from.isMe
            Box(Modifier.fillMaxWidth(), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
                Surface(
                    shape = RoundedCornerShape(16.dp),
                    color = if (mine) colors.primary else colors.surfaceVariant,
                    modifier = Modifier.widthIn(max = 280.dp),
                ) {
                    Text(
                        message.text,
                        color = if (mine) colors.onPrimary else colors.onSurface,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    )
                }
            }
        }
    }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = draft.value,
            onValueChange = { draft.value = it },
            placeholder = { Text("Message…") },
            modifier = Modifier.weight(1f),
        )
        IconButton(
            onClick = {
                val text = draft.value.trim()
                if (text.isNotEmpty()) {
                    draft.value = ""
                    scope.launch { runCatching { AppUi.getLazyInstance().sendMessage(conversation.id, text) } }
                }
            },
        ) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Send") }
    }
}

@Composable
private fun Initial(name: String) {
    val colors = MaterialTheme.colorScheme
    Box(Modifier.size(40.dp).background(colors.secondary, CircleShape), contentAlignment = Alignment.Center) {
        Text(name.take(1).uppercase(), color = colors.onSecondary, fontWeight = FontWeight.Bold)
    }
}
