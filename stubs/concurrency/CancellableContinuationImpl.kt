// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (internal to kotlinx-coroutines) under an invented
// readable name, as Compose's bring-into-view queue uses it: resumes the intercepted continuation once, or cancels it.
package concurrency

import intrinsics.CoroutineSingletons
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class CancellableContinuationImpl(@JvmField val resumeMode: Int, @JvmField val delegate: Continuation<Any?>) {
    private var handler: Any? = null
    private var done = false
    private var waiting = false
    private var value: Any? = null

    fun initCancellability() {
    }

    /** handler is a (Throwable?) -> Unit called when this continuation is cancelled. */
    fun invokeOnCancellation(handler: Any?) {
        this.handler = handler
    }

    /** COROUTINE_SUSPENDED until resumed; after that the value it was resumed with. */
    fun getResult(): Any? {
        if (done) return value
        waiting = true
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    fun resumeWith(result: Any?) {
        if (done) return
        done = true
        value = result
        if (waiting) delegate.resumeWith(Result.success(result))
    }

    @Suppress("UNCHECKED_CAST")
    fun cancel(cause: Throwable?): Boolean {
        if (done) return false
        done = true
        val exception = cause ?: CancellationException()
        value = core.Failure(exception)
        (handler as? Function1<Any?, Any?>)?.invoke(exception)
        if (waiting) delegate.resumeWith(Result.failure(exception))
        return true
    }
}
