package app.actions

import app.wisdom.WisdomViewModel
import app.wisdom.model.Quote

/** The quote suggestions' dismiss (kind 14): clears them. */
class ViewModelAction(private val viewModel: WisdomViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.dismissSuggestions()
}

/** A quote suggestion accepted (kind 23): saved. */
class ViewModelCallback(private val viewModel: WisdomViewModel, private val kind: Int) : (Quote) -> Unit {
    override fun invoke(quote: Quote) = viewModel.acceptSuggestion(quote)
}
