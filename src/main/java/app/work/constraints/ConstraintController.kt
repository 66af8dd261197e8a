/*
 * Base controller that decides whether scheduled work is held back by a single constraint. A
 * subclass says which work specs it applies to and how to read the tracker's current value.
 * isConstrained joins the two checks.
 */
package app.work.constraints

import app.coroutines.StateFactory
import app.dispatch3.WorkSpec
import app.result.Constraints
import app.routes.ProfileFieldsContinuation
import kotlinx.coroutines.flow.Flow
import work.trackers.ConstraintTracker

abstract class ConstraintController(val tracker: ConstraintTracker) : ConstraintsController {
    public final override fun track(constraints: Constraints): Flow<Any> {
        return StateFactory.flow(ProfileFieldsContinuation(this, null, 18))
    }

    public final override fun isConstrained(workSpec: WorkSpec): Boolean {
        // Work is held back only when this controller applies to the spec and the current tracker
        // value fails the condition.
        return matchesWorkSpec(workSpec) && isConditionMet(tracker.currentValue())
    }

    abstract val schedulerId: Int

    abstract fun isConditionMet(value: Any): Boolean
}
