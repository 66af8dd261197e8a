// Stand-in for Compose ui's SessionMutex.Session under its lost name: a = the session's job (cancel / join with
// the caller's continuation, handing on to the real Job), b = its value.
package s1

import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

class s_2(job: Job, @JvmField val b: Any?) {
    @JvmField
    val a: SessionJob = SessionJob(job)

    class SessionJob(@JvmField val real: Job) {
        fun cancel(cause: java.util.concurrent.CancellationException?) = real.cancel(cause)

        fun join(continuation: Continuation<*>): Any? = Blocks.start(continuation) { real.join() }
    }
}
