// Stand-in for WorkManager's OnConstraintsStateChangedListener under another invented readable name: the same
// interface as connectivity.ConstraintsListener.
package work.constraints

typealias ConstraintsChangeListener = connectivity.ConstraintsListener
