// Stand-in for a merged Runnable class of kotlinx.coroutines / the library under its lost name: kotlinx.coroutines'
// HandlerContext timeout block (as a type), and kind 10, which resumes a continuation that waited on a
// ListenableFuture with the future's result (or its failure).
package cg

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation

open class l_2(@JvmField val kind: Int, @JvmField val future: Future<*>?, @JvmField val continuation: CancellableContinuation<Any?>?) : Runnable {
    override fun run() {
        val future = future ?: return
        if (future.isCancelled) {
            continuation!!.cancel()
            return
        }
        try {
            continuation!!.resumeWith(Result.success(future.get()))
        } catch (e: ExecutionException) {
            continuation!!.resumeWith(Result.failure(e.cause ?: e))
        }
    }
}
