package scopes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches a view model's tasks in its scope. */
object Launcher {
    @JvmStatic
    fun launchIn(viewModel: ViewModel, task: suspend (CoroutineScope) -> Unit): Job =
        viewModel.viewModelScope.launch { task(this) }
}
