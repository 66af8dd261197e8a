// Stand-in for WorkManager's WorkConstraintsTracker under an invented readable name: the constraint controllers.
package constraints

open class WorkConstraintsTracker(@JvmField val controllers: List<controllers.ConstraintController> = ArrayList())
