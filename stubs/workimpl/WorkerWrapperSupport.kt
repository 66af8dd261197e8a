// Stand-in for WorkManager's WorkerWrapper helpers under an invented readable name: the log tag, and awaiting the
// worker's future (handing on to concurrent-futures-ktx; cancelling the await stops the worker).
package workimpl

import androidx.concurrent.futures.await
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import ij.Blocks
import kotlin.coroutines.Continuation

object WorkerWrapperSupport {
    @JvmField
    val TAG: String = "WM-WorkerWrapper"

    @JvmStatic
    fun awaitWithin(future: ListenableFuture<*>, worker: ListenableWorker, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) {
            try {
                future.await()
            } catch (e: java.util.concurrent.CancellationException) {
                worker.stop(-256)
                throw e
            }
        }
}
