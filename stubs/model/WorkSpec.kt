// Stand-in for WorkManager's WorkSpec under an invented readable name: the fields the first commit's copy of the
// constraint tracking reads.
package model

open class WorkSpec(
    @JvmField val id: String = "",
    @JvmField val workerClassName: String = "",
    @JvmField val constraints: core.Constraints = core.Constraints(),
    @JvmField val expedited: Boolean = false,
)
