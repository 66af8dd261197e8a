package titlepicker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import titles.TitlePickerState

class TitlePickerViewModel : ViewModel() {
    val state = MutableStateFlow(TitlePickerState())

    fun select(titleId: String?) {
        state.value = TitlePickerState(titleId)
    }
}
