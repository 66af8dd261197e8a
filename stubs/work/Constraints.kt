// Stand-in for androidx.work.Constraints under another invented readable name: the same class as core.Constraints.
package work

typealias Constraints = core.Constraints
