/*
 * Holds a one-second delay constant, a log tag, and a database extension that starts constraint
 * tracking. The extension launches the work in a new job-backed scope on the given dispatcher.
 */
package work.constraints

import androidx.lifecycle.r0_2
import contexts.mergeContexts
import core.Logger
import coroutines.TaskDispatcher
import coroutines.TaskJob
import coroutines.launchTask
import coroutines.newTaskJob
import coroutines.scopeOf
import database.WorkerDatabase
import model.WorkSpec

val DELAY_MILLIS: Long = 1000L

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

// Launches the tracking in a scope built on the returned job.
fun WorkerDatabase.collectConstraints(
    workSpec: WorkSpec?,
    dispatcher: TaskDispatcher,
    listener: ConstraintsChangeListener
): TaskJob {
    // The same job goes into the launch context and is returned, so the caller holds the handle to
    // the launched work.
    val job = newTaskJob()
    launchTask(
        scopeOf(mergeContexts(dispatcher, job)),
        block = r0_2(
            this, workSpec, listener, null, 13
        )
    )

    return job
}
