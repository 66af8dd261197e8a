// Stand-in for kotlin-stdlib's NoWhenBranchMatchedException under a readable name: the real one.
package app.errors

typealias CancelledError = NoWhenBranchMatchedException
