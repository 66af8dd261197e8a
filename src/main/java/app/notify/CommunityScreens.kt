package app.notify

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import ah.ComposeContentLambda
import app.export.PhotoResultHandler
import app.screens.SectionLambda
import app.ui2.AdminScreenContent
import app.ui2.ComposeBlocks
import app.ui2.CommunityUiState
import app.ui2.ProfileViewModel
import app.ui2.ScreenComposables
import app.ui2.ScreenLambda
import app.ui2.SheetHeaderLambda
import app.challenge.ComposeActionLambda
import com.solleza.strengthbuilder.model.CommunityPost
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The community feed (ScreenLambda 2: the posts, newest first, or "No posts yet") with the button that starts a new
 * post (SheetHeaderLambda 1, which opens [NewPostDialog]); an opened post shows its detail instead, a post to report the
 * report dialog. Its toasts go to a snackbar.
 */
@Composable
internal fun CommunityFeed(viewModel: ProfileViewModel, onOpenAuthor: xi.c_2) {
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.state.collectAsState() as MutableState<CommunityUiState>
    val reportTarget = remember { mutableStateOf<CommunityPost?>(null) }
    val newPost = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf<Any?>(false) }
    val snackbar = remember { app.store.l7_2() }
    val community = uiState.value
    if (community.selectedPost != null) {
        AppHelpers.postDetailContent(viewModel, community, snackbar, c1.m0_2.of(currentComposer), 0)
        return
    }
    Toast(viewModel, community, snackbar)
    Scaffold(
        floatingActionButton = x0.slotOrEmpty(SheetHeaderLambda(viewModel, c1.h1_2.of(newPost), 1)),
        snackbarHost = x0.slotOrEmpty(SectionLambda(snackbar, 0)),
        contentWindowInsets = WindowInsets(0),
        content = x0.paddingSlot(ScreenLambda(c1.h1_2.of(uiState), viewModel, onOpenAuthor, c1.h1_2.of(reportTarget), 2)),
    )
    if (newPost.value == true) NewPostDialog(viewModel, newPost)
    // A post made the report target opens the report dialog (ComposeActionLambda 14); its Report submits (15).
    reportTarget.value?.let { post ->
        val close = xi.a_2 { reportTarget.value = null }
        ComposeActionLambda(post.authorName, close, ComposeActionLambda(viewModel, post, c1.h1_2.of(reportTarget), 15), 14)
            .invoke(c1.m0_2.of(currentComposer), 0)
    }
}

/**
 * The new post (inferred: no first-commit line places it): its title and caption label are AdminScreenContent 24 and
 * 25, its photo button ComposeBlocks' "Add photo" (the picked photo encoded by PhotoResultHandler 1), its Post
 * ComposeBlocks' "Post", a black label drawn on the lime as the first commit's comment Post (SheetHeaderLambda) is.
 * Post hands photo and caption to ComposeContentLambda 18, which sends them (q0_2 13, createPost) or asks for one of
 * them, and closes the dialog.
 */
@Composable
private fun NewPostDialog(viewModel: ProfileViewModel, visible: MutableState<Any?>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val image = remember { mutableStateOf("") }
    val encoding = remember { mutableStateOf(false) }
    val caption = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        PhotoResultHandler(scope, encoding, context, image as MutableState<Boolean>, 1).invoke(it)
    }
    AlertDialog(
        onDismissRequest = { visible.value = false },
        title = x0.slotOrEmpty(AdminScreenContent.NEW_POST_TITLE),
        text = {
            Column {
                TextButton(onClick = { pick.launch("image/*") }, enabled = !encoding.value, content = x0.rowSlot(ComposeBlocks.AddPhotoButton))
                OutlinedTextField(caption.value, { caption.value = it }, label = x0.slotOrEmpty(AdminScreenContent.CAPTION_LABEL))
            }
        },
        confirmButton = {
            Button(
                onClick = { ComposeContentLambda(18, viewModel, c1.h1_2.of(visible)).invoke(image.value, caption.value) },
                enabled = !encoding.value,
                colors = ButtonDefaults.buttonColors(containerColor = theme.AppColors.accent),
                content = x0.rowSlot(ComposeBlocks.PostButton),
            )
        },
    )
}

/**
 * The opened post with its comments (ScreenLambda 1) and the comment field (SheetHeaderLambda 0); back closes it and
 * reloads the feed.
 */
@Composable
internal fun PostDetail(viewModel: ProfileViewModel, community: CommunityUiState, snackbar: app.store.l7_2) {
    val post = community.selectedPost ?: return
    val draft = remember(post.id) { mutableStateOf<Any?>("") }
    // Back on the feed, its posts are read again, so the card counts the comments made or deleted here.
    val close = {
        viewModel.state.update { it.copy(selectedPost = null, comments = emptyList()) }
        viewModel.refreshFeed()
    }
    BackHandler { close() }
    Toast(viewModel, community, snackbar)
    Scaffold(
        topBar = { IconButton(onClick = close, content = x0.slotOrEmpty(ScreenComposables.BACK_ICON)) },
        bottomBar = x0.slotOrEmpty(SheetHeaderLambda(viewModel, c1.h1_2.of(draft), 0)),
        snackbarHost = x0.slotOrEmpty(SectionLambda(snackbar, 0)),
        contentWindowInsets = WindowInsets(0),
        content = x0.paddingSlot(ScreenLambda(viewModel.currentUserId.orEmpty(), community, viewModel, post, 1)),
    )
}

/** Shows the feed's toast on [snackbar] once and clears it (the snackbar stays for its time). */
@Composable
private fun Toast(viewModel: ProfileViewModel, community: CommunityUiState, snackbar: app.store.l7_2) {
    val toast = community.toast
    val scope = rememberCoroutineScope()
    LaunchedEffect(toast) {
        if (toast != null) {
            scope.launch { snackbar.real.showSnackbar(toast) }
            viewModel.setQuery(null)
        }
    }
}
