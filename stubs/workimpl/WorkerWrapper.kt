// Stand-in for WorkManager's WorkerWrapper under an invented readable name: the fields the first commit's copy of its
// run body reads (the spec, the application context, the task executor).
package workimpl

import android.content.Context

open class WorkerWrapper(
    @JvmField val appContext: Context,
    @JvmField val workSpec: model.WorkSpec,
    @JvmField val workTaskExecutor: TaskExecutor = TaskExecutor(),
) {
    /** WorkManager's task executor; extra is its main-thread executor. */
    open class TaskExecutor(@JvmField val extra: executors.MainThreadExecutor = executors.MainThreadExecutor())
}
