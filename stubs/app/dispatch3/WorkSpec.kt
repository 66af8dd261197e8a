// Stand-in for WorkManager's WorkSpec under a readable name: wraps the real spec; its constraints as the first
// commit's controllers read them (networkType = the NetworkType's switch index, its ordinal + 1).
package app.dispatch3

class WorkSpec(val real: androidx.work.impl.model.WorkSpec) {
    val constraints: Constraints = Constraints(real.constraints)

    class Constraints(real: androidx.work.Constraints) {
        val networkType: Int = real.requiredNetworkType.ordinal + 1
        val requiresCharging: Boolean = real.requiresCharging()
        val requiresBatteryNotLow: Boolean = real.requiresBatteryNotLow()
        val requiresStorageNotLow: Boolean = real.requiresStorageNotLow()
    }
}
