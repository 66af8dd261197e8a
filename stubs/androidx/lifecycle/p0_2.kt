// Stand-in for repeatOnLifecycle's LifecycleEventObserver under its lost name: at the start event launches the block
// (one run at a time under the mutex) in the given scope, at the cancel event cancels that run, and at ON_DESTROY
// resumes the waiting repeatOnLifecycle call.
package androidx.lifecycle

import ij.Blocks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class p0_2(
    @JvmField val startEvent: Lifecycle.Event,
    @JvmField val launchedJob: Ref.ObjectRef<Job?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val cancelEvent: Lifecycle.Event?,
    @JvmField val continuation: Continuation<Unit>,
    @JvmField val mutex: Mutex,
    @JvmField val block: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.element = scope.launch {
                mutex.withLock { coroutineScope { Blocks.call(block, this) } }
            }
            return
        }
        if (event == cancelEvent) {
            launchedJob.element?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
