package app.friends

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp
import app.gifts.ProfileViewModel
import app.gifts.UserProfileUiState
import app.i18n.AppStrings
import app.i18n.ArabicStrings

/**
 * The body of FriendScreen inside its Scaffold: a back button, then the screen's content in a scrolling column,
 * or a spinner while the profile loads. [language] true means Arabic labels.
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
    val strings = if (language) ArabicStrings() else AppStrings()
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = strings.back())
        }
        if (state.loading) {
            Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            content()
        }
    }
}
