package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.user.AppViewModel

/** The insights screen (app.screens' BackIconHolder) in the form the decompiled callers reach it: composer and change flags by hand. */
object BackIconHolder {
    /** Shows the insights for [viewModel], [onBack] leaves them; the restart block is DispatchLambda kind 1. */
    @JvmStatic
    fun ContentScreen(viewModel: AppViewModel, onBack: xi.a_2, composer0: c1.m0_2, changed: Int) {
        val composer = composer0.e0(-1823445270)
        show(composer) { app.screens.BackIconHolder(viewModel, onBack) }
        composer.t()?.d = app.ui2.DispatchLambda(viewModel, onBack, changed, 1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
