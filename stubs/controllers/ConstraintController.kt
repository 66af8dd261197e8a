// Stand-in for WorkManager's ConstraintController interface under an invented readable name: whether a spec has this
// constraint, whether it is constrained now, and a flow of the constraint's state.
package controllers

interface ConstraintController {
    fun hasConstraint(workSpec: model.WorkSpec): Boolean
    fun isConstrained(workSpec: model.WorkSpec): Boolean
    fun track(constraints: core.Constraints): flow.Flow
}
