/*
 * Lays out the Profile tab's settings as one scrolling column of section headers, each followed by
 * a card or tappable entries. The composable keeps no state of its own: it only sets the passed-in
 * dialog flags to true, leaving showing and closing those dialogs to the caller, and it sends
 * navigation to the callbacks. The account section switches between account actions and a single
 * sign-in button according to userState.value.isSignedIn.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.AppButton
import app.i18n.AppStrings
import icons.GoogleIcon
import kotlinx.coroutines.CoroutineScope
import app.routes.SettingsStore
import settings.ProfileSectionHeader
import settings.ProfileSettingsCard
import theme.DangerColor
import app.user.AppViewModel
import user.UserUiState
import widgets.ProfileSettingsEntry

/** Settings content for the Profile tab. */
@Composable
fun ProfileSettingsContent(
    padding: PaddingValues,
    s: AppStrings,
    onRemindersClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    context: Context,
    onBlockedUsersClick: () -> Unit,
    onSyncClick: () -> Unit,
    viewModel: AppViewModel,
    userState: MutableState<UserUiState>,
    scope: CoroutineScope,
    settingsStore: SettingsStore,
    musicPlaying: State<Boolean>,
    showUpdateDataDialog: MutableState<Boolean>,
    showResetDialog: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
) {
    // Outer padding comes before verticalScroll, so the scaffold insets stay fixed, while the
    // horizontal and bottom padding come after it and scroll with the content, leaving 28dp below
    // the last item.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 18.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The column's 14dp spacing is added around this spacer too, so the first header sits 18dp
        // below the top.
        Spacer(Modifier.height(4.dp))

        ProfileSectionHeader(s.language())
        ProfileSettingsCard(null) { LanguageSettings(userState, s, viewModel) }

        ProfileSectionHeader("🎵 Profile Music")
        ProfileSettingsCard(null) { ProfileMusicSettings(scope, settingsStore, musicPlaying) }

        ProfileSectionHeader(s.myData())
        // Only raises the flag; the update dialog itself is shown by the caller when it sees the
        // flag set.
        ProfileSettingsEntry("📊", s.updateMyData()) { showUpdateDataDialog.value = true }

        ProfileSectionHeader(s.activity())
        ProfileSettingsEntry("🔔", "Reminders") { onRemindersClick() }

        ProfileSectionHeader(s.theme())
        ProfileSettingsCard(null) { ThemeSettings(userState, s, viewModel) }

        ProfileSectionHeader("Community")
        ProfileSettingsCard(null) { CommunitySettings(viewModel, userState) }

        ProfileSectionHeader(s.app())
        ProfileSettingsEntry("💡", "Feedback") { onFeedbackClick() }
        // Sharing and opening the policy both need the Context passed in, since they start outside
        // activities.
        ProfileSettingsEntry("📤", s.shareApp()) { shareApp(context) }
        ProfileSettingsEntry("📄", s.privacyPolicy()) { openPrivacyPolicy(context) }

        ProfileSectionHeader(s.account())
        // Account actions for signed-in users, otherwise a sign-in button
        if (userState.value.isSignedIn) {
            // Because userState.value is read during composition, signing in or out recomposes
            // this branch.
            ProfileSettingsEntry("🚫", "Blocked users") { onBlockedUsersClick() }
            // The same onSyncClick serves both switching accounts here and signing in for a
            // signed-out user.
            ProfileSettingsEntry("🔁", s.switchGoogleAccount()) { onSyncClick() }
            ProfileSettingsEntry("♻️", s.resetMyData()) { showResetDialog.value = true }
            // Sign-out goes straight to the view model with no dialog, whereas reset and delete
            // only raise confirmation flags.
            ProfileSettingsEntry("🚪", s.signOut()) { viewModel.signOut() }
            // DangerColor marks account deletion apart from the other entries.
            ProfileSettingsEntry("🗑️", s.deleteAccount(), DangerColor) { showDeleteDialog.value = true }
        } else {
            AppButton(s.signInWithGoogle(), onSyncClick, icon = GoogleIcon)
        }

        // Adds 8dp plus the column spacing above the 28dp bottom padding.
        Spacer(Modifier.height(8.dp))
    }
}
