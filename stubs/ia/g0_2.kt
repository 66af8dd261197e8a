// Stand-in for WorkManager's ListenableFuture.awaitWithin(worker) under a lost name: awaits the future with the
// caller's continuation (kotlinx-coroutines-guava's await, which cancels the future when the caller is cancelled).
package ia

import com.google.common.util.concurrent.ListenableFuture
import ij.Blocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.guava.await

object g0_2 {
    @JvmStatic
    fun a(future: ListenableFuture<*>, worker: ha.u_2, continuation: Continuation<*>): Any? =
        Blocks.start(continuation) { future.await() }
}
