// Stand-in for WorkManager's default executor thread factory under its lost name: threads named WM.task-N, daemon
// as asked.
package app.result

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class b_2(@JvmField val isDaemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "WM.task-" + count.incrementAndGet()).also { it.isDaemon = isDaemon }
}
