package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.effects.ObserveEvents
import app.i18n.AppStrings
import app.i18n.Language
import app.i18n.LocalStrings
import app.ui2.NavigationContent
import app.ui2.ProfileContent
import app.ui2.ProfileSettingsContent
import app.ui2.StateLoader
import app.ui3.contentOf
import app.user.AppViewModel
import com.solleza.strengthbuilder.model.UserProfile
import kotlinx.coroutines.flow.combine
import user.UserUiState

/**
 * The settings screen: language, profile music, my data, reminders, theme, community, the app's
 * links and the account actions, under a bar whose arrow goes [onBack]. [onSwitchAccount] runs
 * after signing out when the user switches Google account (or signs in); [onReminders],
 * [onFeedback] and [onBlocked] open those screens. The update, reset and delete dialogs are this
 * screen's own.
 */
@Composable
fun ActionSection(
    viewModel: AppViewModel,
    onSwitchAccount: () -> Unit,
    onReminders: () -> Any?,
    onFeedback: () -> Any?,
    onBlocked: () -> Any?,
    onBack: () -> Any?,
) {
    // The compiled entry: its restart scope replays it through app.ui2.SectionContentLambda.
    WidgetUtils.ProfileDetailScreen(
        viewModel, fn0(onSwitchAccount), fn0(onReminders), fn0(onFeedback), fn0(onBlocked), fn0(onBack),
        c1.m0_2.of(currentComposer), 0,
    )
}

/** The settings screen's content (see [ActionSection]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ActionSectionBody(
    viewModel: AppViewModel,
    onSwitchAccount: () -> Unit,
    onReminders: () -> Any?,
    onFeedback: () -> Any?,
    onBlocked: () -> Any?,
    onBack: () -> Any?,
) {
    val s = LocalStrings.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val store = viewModel.settings
    val userState = remember { mutableStateOf(UserUiState()) }
    // The screen's copy of the user follows the sign-in state and the stored choices.
    LaunchedEffect(viewModel) {
        combine(viewModel.repo.stateFlow, store.languageFlow, store.themeModeFlow) { user, arabic, theme ->
            UserUiState(user != null, if (arabic) Language.AR else Language.EN, theme, userState.value.autoShareRoutes)
        }.collect { userState.value = it }
    }
    // The auto-share switch starts from the stored choice (StateLoader); its taps then keep it.
    val autoShare = produceState<Any?>(false, context, StateLoader(context, 0))
    LaunchedEffect(autoShare.value) { userState.value = userState.value.copy(autoShareRoutes = autoShare.value as Boolean) }
    val musicPlaying = store.profileMusicFlow.collectAsState(initial = true)
    val showUpdateDataDialog = remember { mutableStateOf(false) }
    val showResetDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    ObserveEvents(viewModel.events)

    Scaffold(
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = { Text(s.settings()) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        ProfileSettingsContent(
            padding,
            s,
            { onReminders() },
            { onFeedback() },
            context,
            { onBlocked() },
            {
                viewModel.signOut()
                onSwitchAccount()
            },
            viewModel,
            userState,
            scope,
            store,
            musicPlaying,
            showUpdateDataDialog,
            showResetDialog,
            showDeleteDialog,
        )
    }

    if (showUpdateDataDialog.value) {
        UpdateDataDialog(s, viewModel.uiState.value.profile, onSave = {
            viewModel.updateProfile(it)
            showUpdateDataDialog.value = false
        }) { showUpdateDataDialog.value = false }
    }
    // The confirms run the first commit's actions (NavigationContent: UserDataAction kind 1 resets, kind 0 deletes the
    // account and signs out).
    if (showResetDialog.value) {
        ConfirmDialog(s.resetMyDataQuestion(), s.resetDataWarning(), s.cancel(), showResetDialog, NavigationContent(1, c1.h1_2.of(showResetDialog), s, viewModel))
    }
    if (showDeleteDialog.value) {
        ConfirmDialog(s.deleteAccountQuestion(), s.deleteAccountWarning(), s.cancel(), showDeleteDialog, NavigationContent(0, c1.h1_2.of(showDeleteDialog), s, viewModel))
    }
}

@Composable
private fun ConfirmDialog(title: String, text: String, cancel: String, shown: MutableState<Boolean>, confirm: NavigationContent) {
    AlertDialog(
        onDismissRequest = { shown.value = false },
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = contentOf(confirm),
        dismissButton = { TextButton(onClick = { shown.value = false }) { Text(cancel) } },
    )
}

// The body data the calorie targets come from: weight, height, age and goal; a number that does
// not parse keeps the stored one.
@Composable
private fun UpdateDataDialog(s: AppStrings, profile: UserProfile, onSave: (UserProfile) -> Unit, onDismiss: () -> Unit) {
    // The form and its save button are the compiled app.ui2.ProfileFormContent: weight, height, name (the unlabelled
    // field, which the save takes as the name), target weight, gender, goal and activity, each held as text.
    val weight = remember { c1.h1_2.of(mutableStateOf(profile.weight.toString())) }
    // The height as stored: a whole one without its ".0" (175), one with a tenth as it is (175.5).
    val height = remember { c1.h1_2.of(mutableStateOf(profile.height.toString().removeSuffix(".0"))) }
    val target = remember { c1.h1_2.of(mutableStateOf(profile.targetWeight?.toString() ?: "")) }
    val gender = remember { c1.h1_2.of(mutableStateOf(profile.gender)) }
    val goal = remember { c1.h1_2.of(mutableStateOf(profile.goal)) }
    val activity = remember { c1.h1_2.of(mutableStateOf(profile.activityLevel)) }
    val name = remember { c1.h1_2.of(mutableStateOf(profile.name)) }
    // The save button (ProfileContent) merges the fields onto the profile (ProfileUpdateAction, edit mode).
    val save = remember(profile) { ProfileContent(profile, object : xi.c_2 {
        override fun invoke(p1: Any?): Any? = onSave(p1 as UserProfile)
    }, weight, height, name, target, gender, goal, activity) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(s.updateMyData()) },
        text = contentOf(app.ui2.ProfileFormContent(weight, height, name, target, gender, goal, activity)),
        confirmButton = contentOf(save),
        // The first commit's Cancel beside that save button (ScreenSectionContent 21, the same holder's entry).
        dismissButton = { app.challenge.ScreenSectionContent(onDismiss, 21).invoke(c1.m0_2.of(currentComposer), 0) },
    )
}
