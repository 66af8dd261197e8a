package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.friends.ActionContent
import app.friends.FriendStatusButton
import app.friends.SectionCard
import app.friends.TitleWithSubtitle
import app.gifts.ProfileViewModel
import app.gifts.UserActionContinuation
import app.gifts.UserProfileUiState
import app.handler.FunctionDispatch
import app.user.ChatViewModel
import com.google.firebase.auth.FirebaseAuth
import com.solleza.strengthbuilder.model.formatSteps
import j9.f0_2
import kotlinx.coroutines.launch

/**
 * The body of a user's profile page (FriendScreen's content, under its back arrow); [kind] 2 is the
 * one the graph builds. It reads the page's ProfileViewModel: the name, @username and bio, the
 * steps this week and, for another user, the friendship (a tap sends a friend request), a
 * button that opens the conversation with them ([chatViewModel]) on the social tab, and a block button.
 */
fun FriendAction(kind: Int, chatViewModel: ChatViewModel, navController: f0_2): @Composable ColumnScope.() -> Unit = {
    val viewModel: ProfileViewModel = viewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ProfileBody(state, viewModel, chatViewModel, navController)
}

@Composable
private fun ProfileBody(state: UserProfileUiState, viewModel: ProfileViewModel, chatViewModel: ChatViewModel, nav: f0_2) {
    val colors = MaterialTheme.colorScheme
    val scope = rememberCoroutineScope()
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        Box(Modifier.size(64.dp).background(colors.primary, CircleShape), contentAlignment = Alignment.Center) {
            Text(state.name.take(1).uppercase(), color = colors.onPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        }
        Column {
            Text(state.name.ifBlank { state.uid }, color = colors.onBackground, style = MaterialTheme.typography.headlineSmall)
            if (state.username.isNotBlank()) Text("@" + state.username, color = colors.onSurfaceVariant)
        }
    }
    if (state.bio.isNotBlank()) Text(state.bio, color = colors.onBackground)
    if (!state.isSelf) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The profile's friend actions are UserActionContinuation's: 0 sends the request, 1 blocks.
            FriendStatusButton(state) {
                val me = FirebaseAuth.getInstance().currentUser ?: return@FriendStatusButton
                scope.launch { runCatching { UserActionContinuation(me.uid, state.uid, viewModel, 0).run() } }
            }
            // Message opens the chat with them on the social tab (FunctionDispatch kind 2).
            OutlinedButton(onClick = { FunctionDispatch(2, chatViewModel, nav).invoke(state.uid, state.name, state.avatarPhoto) }) {
                Text("Message")
            }
            TextButton(onClick = {
                val me = FirebaseAuth.getInstance().currentUser ?: return@TextButton
                scope.launch { runCatching { UserActionContinuation(me.uid, state.uid, viewModel, 1).run() } }
            }) { ActionContent(ActionContent.textButtonItem)() }
        }
    }
    SectionCard("This week") {
        TitleWithSubtitle(formatSteps(state.weeklySteps), "steps")
    }
}
