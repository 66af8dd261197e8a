// Stand-in for WorkManager's Constraints under a readable name: the real class.
package app.result

typealias Constraints = androidx.work.Constraints
