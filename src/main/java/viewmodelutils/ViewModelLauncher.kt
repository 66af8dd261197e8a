package viewmodelutils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in [viewModel]'s scope, so it ends when the view model is cleared. */
object ViewModelLauncher {
    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(block = block)

    /** The same for a task that takes its scope as a plain argument (androidx.lifecycle.q0_2). */
    @JvmStatic
    @JvmName("launchTask")
    fun launch(viewModel: ViewModel, task: suspend (Any?) -> Any?): Job =
        viewModel.viewModelScope.launch { task(this) }
}
