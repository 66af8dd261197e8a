package app.geo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// An uncaught failure of a launched block ends its job silently, as LifecycleLaunch's launches do.
private val silentFailures = CoroutineExceptionHandler { _, _ -> }

/** Launches [block] in this view model's scope; it is cancelled when the view model is cleared. */
fun ViewModel.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(silentFailures, block = block)

/** The same launch for callers that pass the view model as an argument. */
@JvmName("launchIn")
fun launchInLifecycle(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
    viewModel.launchInLifecycle(block)
