// Stand-ins for WorkManager's ListenableWorker.Result.Success and its output data under readable names
// (TaskResultCode.DEFAULT = Data.EMPTY): the real classes.
package app.result

typealias TaskResult = androidx.work.ListenableWorker.Result.Success

object TaskResultCode {
    @JvmField
    val DEFAULT: androidx.work.Data = androidx.work.Data.EMPTY
}
