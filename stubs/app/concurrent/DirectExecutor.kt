// Stand-in for a direct executor under a readable name (Runnable::run): runs each task on the calling thread.
package app.concurrent

import java.util.concurrent.Executor

class DirectExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
