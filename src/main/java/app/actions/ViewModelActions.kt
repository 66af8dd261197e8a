package app.actions

import androidx.lifecycle.ViewModel
import app.geo.LifecycleLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs a view model's action (a decompiled suspend lambda) in its scope, as LifecycleLaunch does. */
object ViewModelActions {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runAction(viewModel: ViewModel, action: Any): Job = LifecycleLaunch.launch(viewModel, action as suspend CoroutineScope.() -> Unit)
}
