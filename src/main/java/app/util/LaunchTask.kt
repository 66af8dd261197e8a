package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope; it ends with the view model. */
fun ViewModel.launchTask(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
