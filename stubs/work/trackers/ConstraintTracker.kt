// Stand-in for WorkManager's ConstraintTracker under a readable name (currentValue = state): wraps a real tracker
// (androidx.work.impl.constraints.trackers) and hands on to it.
package work.trackers

import androidx.work.impl.constraints.ConstraintListener

@Suppress("UNCHECKED_CAST")
open class ConstraintTracker(val real: androidx.work.impl.constraints.trackers.ConstraintTracker<*>) {
    private val tracker get() = real as androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>

    fun currentValue(): Any = tracker.state!!

    // The listener gets each new value.
    fun addListener(listener: (Any) -> Unit): ConstraintListener<Any?> {
        val real = object : ConstraintListener<Any?> {
            override fun onConstraintChanged(newValue: Any?) = listener(newValue!!)
        }
        tracker.addListener(real)
        return real
    }

    fun removeListener(listener: ConstraintListener<Any?>) = tracker.removeListener(listener)
}
