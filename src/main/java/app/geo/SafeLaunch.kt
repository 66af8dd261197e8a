package app.geo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// A failure of a safely launched block is logged and ends only that block.
private val loggedFailures = CoroutineExceptionHandler { _, e -> android.util.Log.w("safeLaunch", e) }

/** Launches [block] in this view model's scope; an uncaught failure is logged instead of crashing. */
fun ViewModel.safeLaunch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(loggedFailures, block = block)
