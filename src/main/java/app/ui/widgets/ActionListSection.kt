package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.i18n.LocalStrings
import app.user.AppViewModel
import components.AppButton
import icons.GoogleIcon
import settings.ProfileSectionHeader
import widgets.ProfileSettingsEntry

/**
 * The profile tab: the signed-in user's name, account and progress, then the ways on: the public
 * profile ([onMyProfile]), insights, achievements, reminders, the shop, cosmetics, identity, the
 * settings, and the admin panel for users holding an admin role. Signed out, a sign-in button runs
 * [onSignIn].
 */
@Composable
fun ActionListSection(
    viewModel: AppViewModel,
    onSignIn: () -> Unit,
    onAdmin: () -> Any?,
    onInsights: () -> Any?,
    onAchievements: () -> Any?,
    onSettings: () -> Any?,
    onReminders: () -> Any?,
    onShop: () -> Any?,
    onCosmetics: () -> Any?,
    onIdentity: () -> Any?,
    onMyProfile: () -> Any?,
) {
    // The compiled entry: its restart scope replays it through app.ui2.FormContentLambda.
    WidgetUtils.ProfileScreen(
        viewModel, fn0(onSignIn), fn0(onAdmin), fn0(onInsights), fn0(onAchievements), fn0(onSettings),
        fn0(onReminders), fn0(onShop), fn0(onCosmetics), fn0(onIdentity), fn0(onMyProfile),
        c1.m0_2.of(currentComposer), 0,
    )
}

/** A callback as the compiled entry points take it. */
internal fun fn0(f: () -> Any?): xi.a_2 = f as? xi.a_2 ?: object : xi.a_2 {
    override fun invoke(): Any? = f()
}

/** The profile tab's content (see [ActionListSection]). */
@Composable
internal fun ActionListSectionBody(
    viewModel: AppViewModel,
    onSignIn: () -> Unit,
    onAdmin: () -> Any?,
    onInsights: () -> Any?,
    onAchievements: () -> Any?,
    onSettings: () -> Any?,
    onReminders: () -> Any?,
    onShop: () -> Any?,
    onCosmetics: () -> Any?,
    onIdentity: () -> Any?,
    onMyProfile: () -> Any?,
) {
    val s = LocalStrings.current
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val user = viewModel.repo.stateFlow.collectAsStateWithLifecycle().value
    val colors = MaterialTheme.colorScheme
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 18.dp)
            .padding(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        val name = state.fullName.ifBlank { state.displayName }.ifBlank { user?.displayName.orEmpty() }.ifBlank { s.guest() }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            Box(Modifier.size(64.dp).background(colors.primary, CircleShape), contentAlignment = Alignment.Center) {
                Text(name.take(1).uppercase(), color = colors.onPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            }
            Column {
                Text(name, color = colors.onBackground, style = MaterialTheme.typography.headlineSmall)
                if (state.username.isNotBlank()) Text("@" + state.username, color = colors.onSurfaceVariant)
                user?.email?.let { Text(it, color = colors.onSurfaceVariant, fontSize = 13.sp) }
            }
        }
        if (user == null) {
            AppButton(s.signInWithGoogle(), onSignIn, icon = GoogleIcon)
            return@Column
        }
        Text(
            "${s.level()} ${state.level} · ${state.streakDays} 🔥 · ${state.walkSessions.size} ${s.walks().lowercase()}",
            color = colors.onSurfaceVariant,
        )
        ProfileSettingsEntry("👤", s.profile()) { onMyProfile() }
        ProfileSectionHeader(s.activity())
        ProfileSettingsEntry("📈", s.insights()) { onInsights() }
        ProfileSettingsEntry("🏆", s.achievements()) { onAchievements() }
        ProfileSettingsEntry("🔔", "Reminders") { onReminders() }
        ProfileSectionHeader("Style")
        ProfileSettingsEntry("🛍️", "Shop") { onShop() }
        ProfileSettingsEntry("✨", "Cosmetics") { onCosmetics() }
        ProfileSettingsEntry("🪪", "Identity") { onIdentity() }
        ProfileSectionHeader(s.app())
        ProfileSettingsEntry("⚙️", s.settings()) { onSettings() }
        if (state.adminRole != null) ProfileSettingsEntry("🛡️", s.adminPanel()) { onAdmin() }
    }
}
