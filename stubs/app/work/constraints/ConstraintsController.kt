// Stand-in for WorkManager's ConstraintController interface under a readable name: whether a spec has this
// constraint (matchesWorkSpec), whether it is constrained now, and a flow of the constraint's state.
package app.work.constraints

import app.dispatch3.WorkSpec
import app.result.Constraints
import kotlinx.coroutines.flow.Flow

interface ConstraintsController {
    fun matchesWorkSpec(workSpec: WorkSpec): Boolean

    fun isConstrained(workSpec: WorkSpec): Boolean

    fun track(constraints: Constraints): Flow<Any>
}
