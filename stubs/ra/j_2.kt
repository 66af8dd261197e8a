// Stand-in for WorkManager's WorkForegroundRunnable under its lost name: a = its log tag (Logger.tagWithPrefix).
package ra

import androidx.work.Logger

object j_2 {
    @JvmField
    val a: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
