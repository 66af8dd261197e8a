/*
 * Shows the quotes route. WisdomViewModel's state is mirrored into a local state, and the page is
 * built over that state with the tab index and a save toggle that calls toggleSave. The page is
 * padded by the status bar insets.
 */
package app.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.challenge.ChallengeLambda
import app.wisdom.WisdomViewModel
import app.wisdom.model.Quote
import j9.k_2
import q.m_2

/** The quotes route: the first commit's quotes page (ChallengeLambda kind 1) over WisdomViewModel's state. */
class QuotesDestination : @Composable (m_2, k_2) -> Unit {
    @Composable
    override fun invoke(scope: m_2, entry: k_2) {
        val viewModel: WisdomViewModel = viewModel()
        val uiState = remember { mutableStateOf(viewModel.uiState.value) }
        LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
        val recent = app.i18n.LocalStrings.current.recent()
        // The tab shown is kept when the screen turns.
        val tab = rememberSaveable { mutableIntStateOf(0) }
        // Rebuilt when the localized recent label changes, so the first tab's title follows the
        // language. Tab index 0 is that recent tab, then Popular and Saved. The selected-quote
        // state starts empty again on each rebuild.
        val page = remember(viewModel, recent) {
            ChallengeLambda(viewModel, { quote: Quote -> viewModel.toggleSave(quote) }, uiState, tab,
                listOf(recent, "Popular", "Saved"), mutableStateOf<Quote?>(null))
        }
        page.invoke(WindowInsets.statusBars.asPaddingValues())
    }
}
