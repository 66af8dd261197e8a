package session

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether an action on the session is running. */
data class SessionState(val isBusy: Boolean = false)

open class SessionViewModel : ViewModel() {
    val state = MutableStateFlow(SessionState())

    /** Ends the session. */
    open fun block() {
        state.value = state.value.copy(isBusy = true)
    }
}
