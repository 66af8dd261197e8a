package app.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.i18n.LocalStrings
import app.notify.AppHelpers
import app.profile3.MessageStateCoroutine
import app.screens.ComposeItemLambda
import app.screens.MapScreenLambda
import app.screens.SectionLambda
import app.ui2.CommunityTab
import app.ui2.ConversationActions
import app.ui2.ConversationScreen
import app.ui2.LambdaSingletons
import app.ui2.LeaderboardCallbacks
import app.ui2.ProfileViewModel
import app.ui3.InitialCircle
import app.user.ChatViewModel
import app.user.MessagingUiState
import app.user.SearchViewModel
import app.user.loadFlowOwner
import com.solleza.strengthbuilder.model.Conversation
import kotlinx.coroutines.launch

/**
 * The social tab: a Feed and a Messages tab (CommunityTab). The feed is AppHelpers.communityScreen over the
 * community's ProfileViewModel; Messages lists the signed-in user's conversations (ComposeItemLambda 7) with a
 * new-message button, and opens one in ConversationScreen, whose header opens the other user's profile through
 * [onOpenUser] (with their uid). An open conversation shows the Messages tab (MessageStateCoroutine 1); back
 * closes it (ConversationActions 0).
 */
@Composable
fun ChatScreen(viewModel: ChatViewModel, onOpenUser: (String) -> Any?) {
    // Shown by DateSeparator.ChatScreen, the name its restart lambda (ScreenCallbackLambda) calls.
    val open = remember(onOpenUser) { onOpenUser as? xi.c_2 ?: object : xi.c_2 { override fun invoke(p1: Any?): Any? = onOpenUser(p1 as String) } }
    app.dispatch3.DateSeparator.ChatScreen(s1.n_2.a, viewModel, open, currentComposer, 0)
}

@Composable
internal fun ChatContent(viewModel: ChatViewModel, onOpenUser: (String) -> Any?) {
    // The collected state is a snapshot MutableState, as the first commit's parts hold it.
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.uiState.collectAsStateWithLifecycle() as MutableState<MessagingUiState>
    // Kept when the screen turns, and with the tab's saved state when another tab is opened and left.
    val tab = rememberSaveable { mutableStateOf<Any?>(CommunityTab.FEED) }
    val active = uiState.value.activeConv
    val snackbar = remember { app.store.l7_2() }
    LaunchedEffect(active) { ij.Blocks.call(MessageStateCoroutine(uiState, tab, null, 1), this) }
    Toast(snackbar, uiState.value.toast) { viewModel.userDisplayName(null) }
    BackHandler(enabled = active != null) { ConversationActions(viewModel, 0).invoke() }
    // reset() ends the view model's own list subscription; while the tab shows, loadFlowOwner keeps the list and the open conversation current.
    LaunchedEffect(viewModel) { loadFlowOwner(viewModel) }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            if (active != null) {
                Thread(viewModel, active, uiState, snackbar, onOpenUser)
            } else {
                Text(
                    LocalStrings.current.social(),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.headlineMedium,
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
                )
                TabRow(selectedTabIndex = (tab.value as CommunityTab).ordinal) {
                    Tab(tab.value == CommunityTab.FEED, onClick = { tab.value = CommunityTab.FEED }, text = { Text("Feed") })
                    Tab(tab.value == CommunityTab.MESSAGES, onClick = { tab.value = CommunityTab.MESSAGES }, text = { Text("Messages") })
                }
                if (tab.value == CommunityTab.FEED) {
                    val community = viewModel<ProfileViewModel>()
                    // The posts as stored when the feed shows (an author blocked on their page since the first load).
                    LaunchedEffect(community) { community.refreshFeed() }
                    val onOpenAuthor = object : xi.c_2 {
                        override fun invoke(uid: Any?): Any? = onOpenUser(uid as String)
                    }
                    AppHelpers.communityScreen(community, onOpenAuthor, c1.m0_2.of(currentComposer), 0)
                } else {
                    Conversations(viewModel, uiState.value.conversations, snackbar, onOpenUser)
                }
            }
        }
        Box(Modifier.align(Alignment.BottomCenter)) { x0.slotOrEmpty(SectionLambda(snackbar, 0))() }
    }
}

/** Shows [toast] on the tab's [snackbar] once and clears it through [clear] (the snackbar stays for its time). */
@Composable
private fun Toast(snackbar: app.store.l7_2, toast: String?, clear: () -> Unit) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(toast) {
        if (toast != null) {
            scope.launch { snackbar.real.showSnackbar(toast) }
            clear()
        }
    }
}

/**
 * The friend requests sent to the user (ComposeItemLambda 6 over the friends' SearchViewModel: accept, decline), then
 * the conversations, newest first (a row's avatar opens the other user's profile), and the new-message button.
 */
@Composable
private fun Conversations(viewModel: ChatViewModel, conversations: List<Conversation>, snackbar: app.store.l7_2, onOpenUser: (String) -> Any?) {
    val friends = viewModel<SearchViewModel>()
    // The requests as stored when the tab shows (one sent since the first load), through the load a friend change runs.
    LaunchedEffect(friends) { SearchViewModel.searchUsers(friends, null) }
    val friendState = friends.state.collectAsState().value
    val requests = friendState.incomingRequests
    Toast(snackbar, friendState.toast) { friends.setQuery(null) }
    val newMessage = remember { mutableStateOf<Any?>(false) }
    Box(Modifier.fillMaxSize()) {
        if (conversations.isEmpty() && requests.isEmpty()) {
            Text("No conversations yet", color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(18.dp))
        } else {
            val requestRow = ComposeItemLambda(requests, LocalHapticFeedback.current, friends, 6)
            val row = ComposeItemLambda(conversations, { uid: String -> onOpenUser(uid); Unit }, viewModel, 7)
            // Room at its end for the new-message button over it (56 dp, 16 dp from the foot).
            LazyColumn(contentPadding = PaddingValues(top = 6.dp, bottom = 88.dp)) {
                if (requests.isNotEmpty()) {
                    item { Text(LocalStrings.current.friendRequests(requests.size), Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) }
                    items(requests.size) { index -> requestRow.invoke(b0.d_2.of(this), index, c1.m0_2.of(currentComposer), 0) }
                }
                items(conversations.size, key = { conversations[it].id }) { index ->
                    row.invoke(b0.d_2.of(this), index, c1.m0_2.of(currentComposer), 0)
                }
            }
        }
        Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            MapScreenLambda(c1.h1_2.of(newMessage), 19).invoke(c1.m0_2.of(currentComposer), 0)
        }
    }
    if (newMessage.value == true) NewMessage(viewModel, newMessage)
}

/** The new-message dialog: a username (friend code) opens a conversation with its user (LeaderboardCallbacks 0). */
@Composable
private fun NewMessage(viewModel: ChatViewModel, visible: MutableState<Any?>) {
    val name = remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val shown = c1.h1_2.of(visible) as c1.h1_2<Boolean>
    AlertDialog(
        onDismissRequest = { visible.value = false },
        title = x0.slot(LambdaSingletons.singletonLambda06),
        text = { OutlinedTextField(name.value, { name.value = it }, label = x0.slot(LambdaSingletons.singletonLambda07), singleLine = true) },
        confirmButton = {
            TextButton(onClick = { LeaderboardCallbacks(viewModel, shown, 0).invoke(name.value) }, content = x0.rowSlot(LambdaSingletons.singletonLambda04))
        },
        dismissButton = { TextButton(onClick = { visible.value = false }, content = x0.rowSlot(LambdaSingletons.singletonLambda05)) },
    )
}

/** The open conversation: a header (back, the other user, who opens their profile) over ConversationScreen. */
@Composable
private fun Thread(
    viewModel: ChatViewModel,
    conversation: Conversation,
    uiState: MutableState<MessagingUiState>,
    snackbar: app.store.l7_2,
    onOpenUser: (String) -> Any?,
) {
    val listState = rememberLazyListState()
    // The newest message in view (the list is oldest first): on opening, and as messages come.
    val count = uiState.value.messages.size
    LaunchedEffect(conversation.id, count) { if (count > 0) app.routes.scrollToItem(listState, count - 1) }
    val sending = remember(conversation.id) { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val keyboard = app.compose.ui.l_2.of(LocalSoftwareKeyboardController.current ?: NoKeyboard)
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { ConversationActions(viewModel, 0).invoke() }, content = x0.slotOrEmpty(LambdaSingletons.singletonLambda08))
        Row(
            Modifier.clickable { onOpenUser(conversation.otherUid) }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            InitialCircle(conversation.otherName, 40)
            Text(conversation.otherName, color = MaterialTheme.colorScheme.onBackground, fontWeight = FontWeight.SemiBold)
        }
    }
    ConversationScreen(
        conversation, listState, uiState, conversation.otherName, viewModel, LocalClipboardManager.current, scope,
        snackbar, sending, keyboard,
    )(PaddingValues(0.dp))
}

// Where no keyboard controller is provided, hiding it does nothing.
private object NoKeyboard : SoftwareKeyboardController {
    override fun show() {}
    override fun hide() {}
}
