/*
 * Holds back work that asks for a network that is not roaming. It applies only to specs whose
 * network type code is 4. Such work waits until the tracked NetworkState is connected and not
 * roaming. The tag is built once, when the companion object is first used.
 */
package app.work.constraints

import app.dispatch3.WorkSpec
import app.result.ContentHelper
import androidx.work.impl.constraints.NetworkState
import work.trackers.ConstraintTracker

public class NetworkNotRoamingController(tracker: ConstraintTracker) : ConstraintController(tracker) {
    public override val schedulerId: Int
        get() {
            return 7
        }

    public override fun matchesWorkSpec(workSpec: WorkSpec): Boolean {
        // Any other network type code means this controller never holds the work back.
        return if (workSpec.constraints.networkType == 4) {
            true
        } else {
            false
        }
    }

    public override fun isConditionMet(value: Any): Boolean {
        // The tracker must supply a NetworkState; any other value type throws ClassCastException.
        val state: NetworkState = value as NetworkState
        // Work waits when the network is disconnected or roaming.
        return !state.isConnected || !state.isNotRoaming
    }

    private companion object {
        private final val TAG: String

        init {
            TAG = ContentHelper.tagWithPrefix("NetworkNotRoamingCtrlr")
        }
    }
}
