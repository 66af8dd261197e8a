// Stand-in for WorkManager's WorkForegroundUpdater under its lost name: real = the ForegroundUpdater it hands on
// to, a = its task executor as the decompiled code reads it (a.a_3 = the serial executor).
package ra

import androidx.work.ForegroundUpdater
import java.util.concurrent.Executor

class k_2(@JvmField val real: ForegroundUpdater, serialExecutor: Executor) {
    @JvmField
    val a: TaskExecutor = TaskExecutor(serialExecutor)

    /** TaskExecutor: a_3 = getSerialTaskExecutor(). */
    class TaskExecutor(@JvmField val a_3: Executor)
}
