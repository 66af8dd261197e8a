// Stand-in for WorkManager's WorkConstraintsTracker under another invented readable name: the same class as
// constraints.WorkConstraintsTracker.
package database

typealias WorkerDatabase = constraints.WorkConstraintsTracker
