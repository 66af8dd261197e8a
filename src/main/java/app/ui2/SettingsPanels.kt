package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.i18n.AppStrings
import app.routes.SettingsStore
import app.user.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import user.UserUiState

/**
 * The UI language: English or Arabic, as the first commit's settings card draws it (SettingsCardContent kind 0);
 * the choice is stored and the app switches at once.
 */
@Composable
fun LanguageSettings(@Suppress("UNUSED_PARAMETER") userState: MutableState<UserUiState>, s: AppStrings, viewModel: AppViewModel) {
    SettingsCard(0, s, viewModel)
}

/**
 * The theme: the system's, light or dark, and the wallpaper colours, as the first commit's settings card draws it
 * (SettingsCardContent's other kind); the theme mode is stored and the app switches at once.
 */
@Composable
fun ThemeSettings(@Suppress("UNUSED_PARAMETER") userState: MutableState<UserUiState>, s: AppStrings, viewModel: AppViewModel) {
    SettingsCard(1, s, viewModel)
}

/** The settings card body of [kind] over the view model's settings, composed in the card's column. */
@Composable
private fun SettingsCard(kind: Int, s: AppStrings, viewModel: AppViewModel) {
    val settings = viewModel.uiState.collectAsState()
    SettingsCardContent(kind, settings, s, viewModel).invoke(z.u_2.a, currentComposer, 0)
}

/** Community: whether finished outdoor routes are shared with the community automatically. */
@Composable
fun CommunitySettings(viewModel: AppViewModel, userState: MutableState<UserUiState>) {
    SettingSwitch("Share my routes automatically", userState.value.autoShareRoutes) { enabled ->
        userState.value = userState.value.copy(autoShareRoutes = enabled)
        viewModel.viewModelScope.launch { viewModel.settings.setAutoShareRoutes(enabled) }
    }
}

/** Profile music: whether music attached to a profile plays when the profile is opened. */
@Composable
fun ProfileMusicSettings(scope: CoroutineScope, settingsStore: SettingsStore, musicPlaying: State<Boolean>) {
    SettingSwitch("Play profile music", musicPlaying.value) { enabled ->
        scope.launch { settingsStore.setProfileMusicEnabled(enabled) }
    }
}

@Composable
private fun SettingSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurface, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** Opens the share sheet with an invitation to the app. */
fun shareApp(context: Context) {
    ShareAndSettingsAction(context, 0).invoke()
}

/** Opens the privacy policy in the browser. */
fun openPrivacyPolicy(context: Context) {
    ShareAndSettingsAction(context, 1).invoke()
}
