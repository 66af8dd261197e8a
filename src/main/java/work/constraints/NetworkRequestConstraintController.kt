/*
 * Handles the network requirement of work specs and applies only to specs that require a network.
 * It offers no synchronous check; it exposes a stream built from the constraints instead.
 * isConstrained throws for a spec with a network requirement and returns false otherwise.
 */
package work.constraints

import android.net.ConnectivityManager
import androidx.lifecycle.r0_2
import controllers.ConstraintController
import core.Constraints
import flows.Stream
import flows.buildStream
import model.WorkSpec

class NetworkRequestConstraintController(
    val connectivityManager: ConnectivityManager
) : ConstraintController {
    /**
     * timeoutMs takes the shared DELAY_MILLIS of one second.
     */
    val timeoutMs: Long = DELAY_MILLIS

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetwork() != null
    }

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        if (hasConstraint(workSpec)) {
            throw IllegalStateException(
                "isCurrentlyConstrained() must never be called on" +
                        "NetworkRequestConstraintController. isCurrentlyConstrained() is called only on older " +
                        "platforms where NetworkRequest isn't supported"
            )
        }

        return false
    }

    override fun track(constraints: Constraints): Stream {
        return buildStream(r0_2(constraints, this, null, 12))
    }
}
