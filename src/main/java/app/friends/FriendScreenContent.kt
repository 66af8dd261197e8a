package app.friends

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.gifts.ProfileViewModel
import app.gifts.UserProfileUiState

/**
 * The body of FriendScreen inside its Scaffold: the screen's [content] (FriendAction's page, the first commit's
 * WalkerProfileContent, which scrolls, draws the back button and the spinner while the profile loads).
 */
@Composable
fun FriendScreenContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    onBack: () -> Unit,
    state: UserProfileUiState,
    viewModel: ProfileViewModel,
    language: Boolean,
    content: @Composable ColumnScope.() -> Unit,
    haptic: HapticFeedback,
) {
    Column(Modifier.fillMaxSize().padding(padding)) { content() }
}
