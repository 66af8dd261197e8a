package app.ui.widgets

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
    // The names as stored when the tab shows (a username set on the own page since the sign-in's load).
    LaunchedEffect(user?.uid) { runCatching { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.updateState(user?.uid, it) } } }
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
        // The account's own name (blank when it has none) is what the profile's share falls back from.
        val accountName = state.fullName.ifBlank { state.displayName }.ifBlank { user?.displayName.orEmpty() }
        // Without one, the username (as the first commit's header initials and the today tab's greeting fall back).
        val name = accountName.ifBlank { state.username }.ifBlank { s.guest() }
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
        ProfileMedia(viewModel, user.uid, accountName, state.username)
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

/**
 * The user's banner (the public profile's uploaded one) under the first commit's "Change banner" icon
 * (ScreenSingletons.headerContent) and "Share profile" icon (its bodyContent, which shares the profile's link through
 * ActionRunner kind 19), and its "Add photo" button (ComposeBlocks.AddPhotoButton) for the avatar: a
 * picked image goes to the view model's uploads (UploadViewModel tells whether the limits apply).
 */
@Composable
private fun ProfileMedia(viewModel: AppViewModel, uid: String, name: String, username: String) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val uploads: media.UploadViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    var banner by remember(uid) { mutableStateOf<String?>(null) }
    LaunchedEffect(uid) { banner = runCatching { app.app.Services.client.fetchProfile(uid).bannerUrl }.getOrNull() }
    val pickBanner = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.uploadBanner(uri.toString(), uploads.isSignedIn) { banner = it }
    }
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.uploadPhoto(uri.toString())
    }
    app.effects.ObserveEvents(viewModel.events)
    Box(Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(16.dp))) {
        app.cosmetics.ProfileBanner(null, Modifier.fillMaxSize(), 120.dp, true, banner, null)
        IconButton({ pickBanner.launch("image/*") }, Modifier.align(Alignment.TopEnd)) {
            app.ui3.contentOf(app.ui2.ScreenSingletons.headerContent)()
        }
        IconButton({
            val profile = mutableStateOf(screens.HomeUiState(displayName = name, username = username))
            app.actions.ActionRunner(context, uid, profile, 19).invoke()
        }, Modifier.align(Alignment.TopStart)) {
            app.ui3.contentOf(app.ui2.ScreenSingletons.bodyContent)()
        }
    }
    x0.v_2.r(fn0 { pickPhoto.launch("image/*") }, null, false, null, null, null,
        addPhotoContent, c1.m0_2.of(currentComposer), 805306368, 510)
}

private val addPhotoContent = m1.g_2(app.ui2.ComposeBlocks.AddPhotoButton, false, -1623117302)
