// Stand-in for WorkManager's main-thread executor under an invented readable name: runs each task on the main looper.
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

open class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
