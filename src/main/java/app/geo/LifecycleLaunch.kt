package app.geo

import androidx.lifecycle.e1_2
import androidx.lifecycle.z0_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object LifecycleLaunch {
    /** Contexto comum dos lançamentos: exceções não tratadas param neste handler. */
    val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Every launch carries exceptionHandler, so an uncaught failure ends its Job silently instead
     * of propagating further.
     */
    @JvmStatic
    fun e1_2.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job {
        return z0_2.i(this).launch(exceptionHandler, block = block)
    }

    /** launchInLifecycle with the view model as an argument, for Kotlin callers. */
    @JvmName("launchIn")
    fun launchInLifecycle(viewModel: androidx.lifecycle.ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        launch(viewModel, block)

    /** The same launch with the view model as an argument; blocks of the decompiled callers run through ij.Blocks. */
    @JvmStatic
    fun launch(viewModel: androidx.lifecycle.ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        z0_2.i(viewModel).launch(exceptionHandler) { ij.Blocks.call(block, this) }

    /** The launched block ActionLambda kind 9 makes (a view model and a flag); its body is not in the first commit. */
    operator fun invoke(first: Any?, second: Any?, completion: Any?, kind: Int): suspend (CoroutineScope) -> Unit =
        { error("LifecycleLaunch: kind $kind has no body") }

    /** The same launch under the name the profile's edit (profile2.DispatchLambda) calls. */
    @JvmStatic
    fun runInScope(viewModel: androidx.lifecycle.ViewModel, block: suspend CoroutineScope.() -> Unit): Job = launch(viewModel, block)
}
