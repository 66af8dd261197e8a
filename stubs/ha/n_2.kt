// Stand-in for WorkManager's executeAsync resolver under its lost name: the CallbackToFutureAdapter.Resolver that
// runs block on executor and completes the future with its result (or failure); debugTag names the future.
package ha

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

class n_2(
    private val executor: Executor,
    private val debugTag: String,
    private val block: Function0<*>,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        executor.execute {
            try {
                completer.set(block.invoke())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return debugTag
    }
}
