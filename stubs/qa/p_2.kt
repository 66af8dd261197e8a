// Stand-in for WorkManager's WorkSpec under its lost name: holds the real one; c = workerClassName.
package qa

import androidx.work.impl.model.WorkSpec

class p_2(@JvmField val real: WorkSpec) {
    @JvmField
    val c: String = real.workerClassName
}
