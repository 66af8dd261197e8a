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
    fun e1_2.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job {
        return z0_2.i(this).launch(exceptionHandler, block = block)
    }
}
