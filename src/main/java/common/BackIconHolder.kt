package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.user.AppViewModel
import com.solleza.strengthbuilder.model.AdaptiveGoalSuggestion
import com.solleza.strengthbuilder.model.formatSteps

/** The insights screen (app.screens' BackIconHolder) in the form the decompiled callers reach it: composer and change flags by hand. */
object BackIconHolder {
    /** Shows the insights for [viewModel], [onBack] leaves them; the restart block is DispatchLambda kind 1. */
    @JvmStatic
    fun ContentScreen(viewModel: AppViewModel, onBack: xi.a_2, composer0: c1.m0_2, changed: Int) {
        val composer = composer0.e0(-1823445270)
        show(composer) { app.screens.BackIconHolder(viewModel, onBack) }
        composer.t()?.d = app.ui2.DispatchLambda(viewModel, onBack, changed, 1)
    }

    /**
     * The adaptive step goal's card: the suggested goal and its reason; a tap runs [onClick]. ah.ComposeContentLambda
     * kind 22 restarts it; the insights page shows it through that kind. Written from its arguments alone.
     */
    @JvmStatic
    fun SuggestionCard(suggestion: AdaptiveGoalSuggestion, onClick: xi.a_2, composer: Composer, changed: Int) = show(composer) {
        Column(Modifier.clickable { onClick.invoke() }) {
            Text(formatSteps(suggestion.suggestedGoal))
            Text(suggestion.reason)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
