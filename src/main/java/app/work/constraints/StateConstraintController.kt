/*
 * One controller class that covers several constraints, chosen by an integer mode. Mode 0 is
 * charging, 1 battery not low, 2 a validated network, 3 an unmetered network, and any other mode
 * is storage not low. The mode selects both the WorkSpec flag tested and how the tracker value is
 * read. Network modes read a NetworkState. All other modes read a Boolean, where true means the
 * condition holds. The scheduler id also comes from the mode.
 */
package app.work.constraints

import android.os.Build
import app.dispatch3.WorkSpec
import androidx.work.impl.constraints.NetworkState
import work.constraints2.WorkConstraintTracker
import work.trackers.ConstraintTracker

public class StateConstraintController : ConstraintController {
    // Selects which constraint this controller checks in each method.
    public val mode: Int

    public override val schedulerId: Int

    public constructor(tracker: ConstraintTracker, mode: Int) : super(tracker) {
        this.mode = mode
        // For example, mode 2 or 3 gives 7, mode 4 gives 9, and modes 0 and 1 and any other value
        // give 6.
        schedulerId = when (mode) {
            2, 3 -> 7
            4 -> 9
            else -> 6
        }
    }

    /**
     * Building from a WorkConstraintTracker fixes mode 1 and scheduler id 5. Passing mode 1 to the
     * other constructor gives scheduler id 6 instead.
     */
    public constructor(tracker: WorkConstraintTracker) : super(tracker) {
        mode = 1
        schedulerId = 5
    }

    public override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        return when (mode) {
            0 -> workSpec.constraints.requiresCharging
            1 -> workSpec.constraints.requiresBatteryNotLow
            2 -> workSpec.constraints.networkType == 2
            3 -> {
                val networkType: Int = workSpec.constraints.networkType
                // && binds tighter than ||, so type code 3 always matches, and type code 6 matches
                // only on API level 30 or higher.
                networkType == 3 || Build.VERSION.SDK_INT >= 30 && networkType == 6
            }
            else -> workSpec.constraints.requiresStorageNotLow
        }
    }

    public override fun isConditionMet(value: Any): Boolean {
        // Modes other than 2 and 3 cast the value to Boolean and hold work back when it is false,
        // for example when the device is not charging in mode 0.
        return when (mode) {
            2 -> {
                val networkState: NetworkState = value as NetworkState;
                // Work waits when the network is disconnected or not validated.
                !networkState.isConnected || !networkState.isValidated
            }
            3 -> {
                val networkState: NetworkState = value as NetworkState;
                // Work waits when the network is disconnected or metered.
                !networkState.isConnected || networkState.isMetered
            }
            else -> !(value as Boolean)
        }
    }
}
