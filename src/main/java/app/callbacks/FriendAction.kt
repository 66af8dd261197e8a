package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.forms.FormsKt
import app.friends.ComposableSingletons
import app.friends.WalkerProfileContent
import app.gifts.ProfileViewModel
import app.gifts.UserActionContinuation
import app.gifts.UserProfileUiState
import app.handler.FunctionDispatch
import app.profile2.DispatchLambda
import app.profile3.NavigationAction
import app.ui3.contentOf
import app.user.ChatViewModel
import com.google.firebase.auth.FirebaseAuth
import j9.f0_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A user's profile page (FriendScreen's content); [kind] 2 is the one the graph builds. The page is the first
 * commit's WalkerProfileContent over the screen's ProfileViewModel; below it, for another user, a button that
 * opens the conversation with them ([chatViewModel]) on the social tab, and a block button.
 */
fun FriendAction(kind: Int, chatViewModel: ChatViewModel, navController: f0_2): @Composable ColumnScope.() -> Unit = {
    val viewModel: ProfileViewModel = viewModel()
    val collected = viewModel.uiState.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    val page = remember(viewModel) {
        // Reads follow the collected state; writes go to the view model's.
        val uiState = object : MutableState<UserProfileUiState> {
            override var value: UserProfileUiState
                get() = collected.value
                set(value) { viewModel.stateFlow.value = value }
            override fun component1() = value
            override fun component2(): (UserProfileUiState) -> Unit = { value = it }
        }
        val loading: State<Boolean> = derivedStateOf { collected.value.loading }
        val back = NavigationAction(navController, 19)
        WalkerProfileContent(scrollState, { back.invoke() }, uiState, viewModel, loading, null, navController)
    }
    Box(Modifier.weight(1f)) { page.invoke(PaddingValues(0.dp)) }
    val state = collected.value
    if (!state.loading) ProfileMusicPlayer(state)
    if (!state.isSelf && !state.loading) OtherUserActions(state, viewModel, chatViewModel, navController)
    if (state.isSelf && !state.loading) EditOwnProfile(state, viewModel)
}

/**
 * On one's own page, "Edit profile" opens the username and bio dialog (FormsKt.EditProfileDialog), whose save is
 * the first commit's profile2.DispatchLambda kind 7; the page's bio takes the new one at once.
 */
@Composable
private fun EditOwnProfile(state: UserProfileUiState, viewModel: ProfileViewModel) {
    val scope = rememberCoroutineScope()
    val editing = remember { mutableStateOf(false) }
    val bio = remember(viewModel) {
        object : MutableState<String> {
            override var value: String
                get() = viewModel.stateFlow.value.bio
                set(value) { viewModel.stateFlow.update { it.copy(bio = value) } }
            override fun component1() = value
            override fun component2(): (String) -> Unit = { value = it }
        }
    }
    TextButton(onClick = { editing.value = true }, Modifier.padding(horizontal = 16.dp)) { Text("Edit profile") }
    if (editing.value) {
        val save = remember(viewModel) { DispatchLambda(viewModel, scope, bio, editing) }
        FormsKt.EditProfileDialog(state.username, state.bio, save, { editing.value = false }, currentComposer, 0)
    }
}

@Composable
private fun OtherUserActions(state: UserProfileUiState, viewModel: ProfileViewModel, chatViewModel: ChatViewModel, nav: f0_2) {
    val scope = rememberCoroutineScope()
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Message opens the chat with them on the social tab (FunctionDispatch kind 2).
        OutlinedButton(onClick = { FunctionDispatch(2, chatViewModel, nav).invoke(state.uid, state.name, state.avatarPhoto) }) {
            contentOf(ComposableSingletons.secondLambda)()
        }
        // The block is UserActionContinuation's kind 1 (the friend request, kind 0, is the page's own button).
        TextButton(onClick = {
            val me = FirebaseAuth.getInstance().currentUser ?: return@TextButton
            scope.launch { runCatching { UserActionContinuation(me.uid, state.uid, viewModel, 1).run() } }
        }) { contentOf(ComposableSingletons.thirdLambda)() }
    }
}

/**
 * The page owner's music (their upload, else their built-in loop) plays while the page is resumed and "Play profile
 * music" is on: the first commit's PlaybackCoroutine kind 0, LifecycleEffect keeping the resumed state and
 * WalkSessionAction kind 1 pausing it or asking for the setting; leaving the page stops it.
 */
@Composable
private fun ProfileMusicPlayer(state: UserProfileUiState) {
    val music = state.music
    val track = (if (music.enabled && music.hasCustomTrack) music.customTrack() else null)
        ?: app.audio.TrackCatalog.findTrack(state.identity.musicTrackId) ?: return
    val context = androidx.compose.ui.platform.LocalContext.current
    val owner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    val resumed = remember { mutableStateOf(false) }
    androidx.compose.runtime.DisposableEffect(owner) { app.audio.LifecycleEffect(owner, resumed, 0).invoke(this) }
    val paused = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(false) }
    val setting = remember { app.routes.SettingsStore(context).profileMusicFlow }.collectAsStateWithLifecycle(true)
    val enabled = remember { mutableStateOf(true) }
    enabled.value = setting.value
    androidx.compose.runtime.LaunchedEffect(track, resumed.value, paused.value, enabled.value) {
        app.audio.InstagramFallbackToast(context, null, 0).invoke(this)
        app.audio.PlaybackCoroutine(resumed.value, track, paused, enabled, 0).invoke(this)
    }
    // A turn of the phone makes the page again over the same player, which goes on where it was.
    val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
        .filterIsInstance<android.app.Activity>().firstOrNull()
    androidx.compose.runtime.DisposableEffect(track) {
        onDispose { if (activity?.isChangingConfigurations != true) app.audio.AudioPlayer.release() }
    }
    TextButton(onClick = { app.preferences.WalkSessionAction(1, context, paused, enabled.value).invoke() }) {
        Text(if (paused.value || !enabled.value) "\u25b6 " + track.label.orEmpty() else "\u23f8 " + track.label.orEmpty())
    }
}
