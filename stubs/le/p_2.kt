// Stand-in for Guava's DirectExecutor (shaded into Play services) under its lost name: runs each task at once.
package le

import java.util.concurrent.Executor

enum class p_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
