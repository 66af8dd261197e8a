package app.challenge

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.action2.LocalizedContent
import app.i18n.Language
import app.notify.AppHelpers
import app.routes.SettingsStore
import com.solleza.strengthbuilder.MainActivity

/**
 * Composable content that shares one class; [kind] picks what is drawn. Kind 0 is a cosmetic
 * category's tab label ([captured] is the category). Kind 1 is the app's root ([captured] is the
 * activity): the theme, then the language chosen in the settings and the signed-in state, handed to
 * LocalizedContent, which shows the login or the account screen.
 */
class ContentLambda(val captured: Any?, val kind: Int) : xi.e_2 {

    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> CategoryLabel(captured as Enum<*>)
            1 -> AppRoot(captured as MainActivity)
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A composable lambda runs as a function of the composer and the changed flags.
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        return ki.q_2.a
    }
}

/** The category's name as a label, e.g. PROFILE_ANIMATION as "Profile animation". */
@Composable
private fun CategoryLabel(category: Enum<*>) {
    Text(category.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() })
}

@Composable
private fun AppRoot(activity: MainActivity) {
    val arabic by activity.store.languageFlow.collectAsState(initial = false)
    val language = if (arabic) Language.AR else Language.EN
    val user = activity.db.stateFlow.collectAsState()
    val signedIn = remember(user) { derivedStateOf { user.value != null } }
    // The theme chosen in the settings; dark until one is chosen (MainActivity sets light status-bar
    // icons to match the dark one).
    val themeMode by activity.store.themeModeFlow.collectAsState(initial = SettingsStore.THEME_DARK)
    val dark = when (themeMode) {
        SettingsStore.THEME_LIGHT -> false
        SettingsStore.THEME_SYSTEM -> isSystemInDarkTheme()
        else -> true
    }
    AppHelpers.appTheme(isDarkTheme = dark, isHighContrast = false) {
        val localized = remember(language, signedIn) { LocalizedContent(language, activity, c1.z2_2.of(signedIn), 1) }
        localized.invoke(c1.m0_2.of(currentComposer), 0)
    }
}
