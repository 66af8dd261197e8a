package app.geo

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Launches [block] in [viewModel]'s scope; an uncaught failure is logged (see safeLaunch). */
fun launchSafely(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.safeLaunch(block)
