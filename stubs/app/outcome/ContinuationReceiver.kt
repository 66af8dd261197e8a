// Stand-in for androidx.core's continuation OutcomeReceiver (Continuation.asOutcomeReceiver) under a readable name:
// resumes the continuation once, with the result or the error.
package app.outcome

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationReceiver<R>(private val continuation: Continuation<R>) :
    OutcomeReceiver<R, Exception>, AtomicBoolean(false) {
    override fun onResult(result: R) {
        if (compareAndSet(false, true)) continuation.resume(result)
    }

    override fun onError(error: Exception) {
        if (compareAndSet(false, true)) continuation.resumeWithException(error)
    }
}
