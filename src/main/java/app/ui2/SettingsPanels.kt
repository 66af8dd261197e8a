package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.i18n.AppStrings
import app.i18n.Language
import app.routes.SettingsStore
import app.user.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import user.UserUiState

/** The UI language: English or Arabic; the choice is stored and the app switches at once. */
@Composable
fun LanguageSettings(userState: MutableState<UserUiState>, s: AppStrings, viewModel: AppViewModel) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((language, label) in listOf(Language.EN to "English", Language.AR to "العربية")) {
            FilterChip(
                selected = userState.value.language == language,
                onClick = {
                    userState.value = userState.value.copy(language = language)
                    viewModel.viewModelScope.launch { viewModel.settings.saveLanguage(language) }
                },
                label = { Text(label) },
            )
        }
    }
}

/** The theme: the system's, light or dark; the choice is stored and the app switches at once. */
@Composable
fun ThemeSettings(userState: MutableState<UserUiState>, s: AppStrings, viewModel: AppViewModel) {
    val modes = listOf(SettingsStore.THEME_SYSTEM to s.system(), SettingsStore.THEME_LIGHT to s.light(), SettingsStore.THEME_DARK to s.dark())
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((mode, label) in modes) {
            FilterChip(
                selected = userState.value.themeMode == mode,
                onClick = {
                    userState.value = userState.value.copy(themeMode = mode)
                    viewModel.viewModelScope.launch { viewModel.settings.saveThemeMode(mode) }
                },
                label = { Text(label) },
            )
        }
    }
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
    SettingSwitch("Play music on profiles", musicPlaying.value) { enabled ->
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
