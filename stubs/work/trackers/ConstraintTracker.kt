// Stand-in for WorkManager's ConstraintTracker under a readable name (currentValue = state): wraps a real tracker
// (androidx.work.impl.constraints.trackers) and hands on to it; a network state is read as a ConstraintsState.
package work.trackers

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.NetworkState
import work.constraints.ConstraintsState

@Suppress("UNCHECKED_CAST")
open class ConstraintTracker(val real: androidx.work.impl.constraints.trackers.ConstraintTracker<*>) {
    private val tracker get() = real as androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>

    fun currentValue(): Any = valueOf(tracker.state)

    // The listener gets each new value, read as currentValue reads it.
    fun addListener(listener: (Any) -> Unit): ConstraintListener<Any?> {
        val real = object : ConstraintListener<Any?> {
            override fun onConstraintChanged(newValue: Any?) = listener(valueOf(newValue))
        }
        tracker.addListener(real)
        return real
    }

    fun removeListener(listener: ConstraintListener<Any?>) = tracker.removeListener(listener)

    private fun valueOf(value: Any?): Any = when (value) {
        is NetworkState -> ConstraintsState(value.isConnected, value.isValidated, value.isMetered, value.isNotRoaming)
        else -> value!!
    }
}
