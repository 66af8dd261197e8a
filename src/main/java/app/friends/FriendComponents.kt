/*
 * Shared composables for friend and profile screens: a status control, small pill and badge
 * labels, a titled card and a title row. It also holds FriendScreen, the scaffold that ties them
 * to a ProfileViewModel. FriendScreen reads the view model's UI state and a language setting, asks
 * the view model to prepare for the given title, shows any pending message as a snackbar and then
 * consumes it. It hands all of that to FriendScreenContent. FriendTitle and FriendSubtitle repeat
 * the two text styles of TitleWithSubtitle but take a Composer and a changed value directly.
 */
@file:JvmName("FriendComponents")

package app.friends

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.gifts.ProfileViewModel
import app.gifts.UserProfileUiState
import app.social.FriendshipStatus
import app.routes.SettingsStore
import theme.AppColors as ThemeColors
import theme.AppFonts as ThemeTypography

/**
 * Colours given as packed ARGB values in a Long rather than as theme entries.
 */
val surfaceDark = Color(4280493611L)
val accentBlue = Color(4283343359L)

@Composable
fun FriendStatusButton(state: UserProfileUiState, onClick: () -> Unit) {
    // A null status means no relationship yet, so only that case is clickable. Every recorded
    // status shows as a read-only outlined label. FRIENDS and ACCEPTED share one text, and
    // REQUESTED and PENDING share another.
    when (state.status) {
        null -> {
            // The button is disabled while state.acting is true, so a second tap cannot fire
            // onClick during an action already in progress.
            Button(
                onClick = onClick,
                enabled = !state.acting,
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.primaryColor, contentColor = ThemeColors.onPrimaryColor),
                contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp),
            ) {
                // followItem is 3, which has no branch of its own in ActionContent, so its else
                // case renders the Follow text.
                ActionContent(ActionContent.followItem)()
            }
        }
        FriendshipStatus.FRIENDS, FriendshipStatus.ACCEPTED -> {
            StatusLabel(text = "Friends ✓", color = ThemeColors.primaryColor)
        }
        FriendshipStatus.REQUESTED, FriendshipStatus.PENDING -> {
            StatusLabel(text = "Requested", color = ThemeColors.bodyFontSize)
        }
        FriendshipStatus.BLOCKED -> {
            StatusLabel(text = "Blocked", color = ThemeColors.tertiaryColor)
        }
    }
}

@Composable
private fun StatusLabel(text: String, color: Color) {
    // A transparent pill whose 1.5dp border and text share the given colour. OutlinedTag draws the
    // same shape fixed to the primary colour.
    Surface(
        shape = CircleShape,
        color = Color.Transparent,
        border = BorderStroke(1.5.dp, color),
    ) {
        Text(text = text, color = color)
    }
}

@Composable
fun Badge(text: String) {
    // The fill is the primary colour at 15% alpha, with full-strength primary text on top.
    Surface(
        shape = RoundedCornerShape(10.dp),
        color = ThemeColors.primaryColor.copy(alpha = 0.15f),
    ) { Text(text = text, color = ThemeColors.primaryColor) }
}

@Composable
fun OutlinedTag(text: String) {
    Surface(
        shape = CircleShape,
        color = Color.Transparent,
        border = BorderStroke(1.5.dp, ThemeColors.primaryColor),
    ) {
        Text(text = text, color = ThemeColors.primaryColor)
    }
}

@Composable
fun SectionCard(title: String, content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = ThemeColors.cardColor,
    ) {
        // Kind 0 gives the padded column with the title above the content, not the captionless
        // box.
        ContentSection(title, content, 0)()
    }
}

@Composable
fun TitleWithSubtitle(title: String, subtitle: String) {
    // Uses the same styles as FriendTitle (16sp, medium) and FriendSubtitle (13sp), spaced 5dp
    // apart and centred vertically.
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = ThemeColors.bodyWeight,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ThemeTypography.typography,
        )
        Text(text = subtitle, color = ThemeColors.bodyFontSize, fontSize = 13.sp)
    }
}

@Composable
fun FriendScreen(
    title: String,
    onBack: () -> Any?,
    content: @Composable ColumnScope.() -> Unit,
    viewModel: ProfileViewModel? = null,
) {
    // A null view model (the destination passes none) is the screen's own ProfileViewModel.
    val viewModel: ProfileViewModel = viewModel ?: viewModel()
    // Lifecycle-aware collection stops reading uiState while the screen's lifecycle is below
    // started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val haptic = LocalHapticFeedback.current
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // remember keeps one SettingsStore per composition instead of building a new one on each
    // recomposition.
    val settingsRepository = remember { SettingsStore(context) }
    // language stays false until languageFlow emits its first value.
    val language by settingsRepository.languageFlow.collectAsStateWithLifecycle(initialValue = false)
    // Keyed on title, so prepare runs on first composition and again only when the title changes.
    LaunchedEffect(title) {
        viewModel.prepare(title)
    }
    // consumeMessage runs only after showSnackbar returns, which waits until the snackbar is
    // dismissed or times out. If message changes first, the effect is cancelled and restarted for
    // the new message, so the earlier one is not consumed here.
    LaunchedEffect(state.message) {
        state.message?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.consumeMessage()
        }
    }
    // Zero content insets keep system-bar space out of the padding handed to FriendScreenContent.
    // onBack is wrapped in a lambda that drops its Any? result.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = ThemeColors.bodyColor,
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        FriendScreenContent(
            padding = padding,
            scrollState = scrollState,
            onBack = { onBack() },
            state = state,
            viewModel = viewModel,
            language = language,
            content = content,
            haptic = haptic,
        )
    }
}

/** A friend row's name, as in [TitleWithSubtitle], for a decompiled caller; restarts through TextInvoker kind 2. */
fun FriendTitle(text: String, composer0: androidx.compose.runtime.Composer, changed: Int) {
    val composer = c1.m0_2.of(composer0).e0(-1519020187)
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            color = ThemeColors.bodyWeight,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = ThemeTypography.typography,
        )
    }
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    // The invoker is assigned only when t() returns non-null, and it keeps the same text and
    // changed value passed in.
    composer.t()?.d = app.action.TextInvoker(text, changed, 2)
}

/** A friend row's second line, as in [TitleWithSubtitle], for a decompiled caller; restarts through TextInvoker kind 1. */
fun FriendSubtitle(text: String, composer0: androidx.compose.runtime.Composer, changed: Int) {
    val composer = c1.m0_2.of(composer0).e0(1130392518)
    // Only the colour and the 13sp size differ from FriendTitle's text.
    val content: @Composable () -> Unit = { Text(text = text, color = ThemeColors.bodyFontSize, fontSize = 13.sp) }
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    // Follows the same pattern as the end of FriendTitle, with 1 in place of 2.
    composer.t()?.d = app.action.TextInvoker(text, changed, 1)
}
