// Stand-in for WorkManager's NetworkState (androidx.work.impl.constraints.NetworkState) under its lost name: the real class.
package work.constraints

typealias f_2 = androidx.work.impl.constraints.NetworkState
