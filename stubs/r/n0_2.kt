// Stand-in for Compose's MutatorMutex under its lost name (the first commit's own copy): a = the current mutator,
// b = the mutex the mutations run under; static a = mutate(block) with the caller's continuation: a new mutation
// cancels the one running (when it is a Job) and waits for the mutex.
package r

import ij.Blocks
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class n0_2 {
    @JvmField
    val a: AtomicReference<Any?> = AtomicReference(null)

    @JvmField
    val b: Mutex = Mutex()

    companion object {
        @JvmStatic
        fun a(mutex: n0_2, block: Any?, continuation: Continuation<*>): Any? = Blocks.start(continuation) {
            val job = currentCoroutineContext()[Job]
            while (true) {
                val previous = mutex.a.get()
                if (mutex.a.compareAndSet(previous, job)) {
                    (previous as? Job)?.cancel(java.util.concurrent.CancellationException("Mutation interrupted"))
                    break
                }
            }
            mutex.b.withLock {
                try {
                    Blocks.call1(block)
                } finally {
                    mutex.a.compareAndSet(job, null)
                }
            }
        }
    }
}
