package user

import app.i18n.Language
import app.routes.SettingsStore

/**
 * What the settings screen shows of the user: whether someone is signed in, and the choices kept
 * in the settings store (language, theme, automatic route sharing).
 */
data class UserUiState(
    val isSignedIn: Boolean = false,
    val language: Language = Language.EN,
    val themeMode: String = SettingsStore.THEME_DARK,
    val autoShareRoutes: Boolean = false,
)
