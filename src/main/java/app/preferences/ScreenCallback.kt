package app.preferences

import titlepicker.TitlePickerViewModel

/** The title picker's "None": clears the chosen title. */
class ScreenCallback(val viewModel: TitlePickerViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.select(null)
}
