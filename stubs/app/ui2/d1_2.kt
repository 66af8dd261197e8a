// Stand-in for a merged suspend lambda of the app's screens under its lost name (LaunchedEffect blocks): kind 2
// shows the feedback screen's message (FeedbackUiState.query, as SessionViewModel.updateSearchQuery sets it) in its
// snackbar and then clears it.
package app.ui2

import androidx.compose.runtime.State
import app.user.FeedbackUiState
import app.user.SessionViewModel
import kotlinx.coroutines.flow.update

class d1_2(
    @JvmField val uiState: State<Any?>, @JvmField val snackbarHost: Any?, @JvmField val viewModel: SessionViewModel?,
    @JvmField val completion: Any?, @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        val message = (uiState.value as FeedbackUiState).query ?: return
        x0.l7_2.b(snackbarHost as x0.l7_2, message)
        (viewModel!!.uiState as kotlinx.coroutines.flow.MutableStateFlow<FeedbackUiState>).update { it.copy(query = null) }
    }
}
