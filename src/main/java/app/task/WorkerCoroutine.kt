/*
 * Holds standalone suspend helpers. One runs a worker's session and releases it under the store
 * lock even on cancellation. Another writes a water entry to Firestore, then refreshes the
 * repository. A third waits on a tooltip request with a time limit. The last updates a state
 * holder before observing it.
 */
package app.task

import android.util.Log
import androidx.compose.foundation.MutatePriority
import app.glance.SessionWorker
import app.async.runSession
import app.result.TaskResult
import app.result.TaskResultCode
import app.state.StateHolder
import app.state.observeChanges
import app.tooltip.ShowRequest
import app.tooltip.TooltipController
import app.water.WaterRepository
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun runWorkerSession(worker: SessionWorker, gradient: LinearGradient2): TaskResult {
    val key = worker.k
    val api = worker.h
    // The lookup runs under the store lock. When no session is found, worker.g.c equal to 0
    // throws. Any other value logs a warning and ends with the default result.
    val records = (api as SessionStoreImpl).runWithLock { getSession(worker.k) }
    val activeRecords = if (records == null) {
        if (worker.g.c == 0) {
            throw IllegalStateException("No session available for key $key")
        }
        Log.w("GlanceSessionWorker", "SessionWorker attempted restart but Session is not available for $key")
        return TaskResult(TaskResultCode.DEFAULT)
    } else {
        records
    }
    try {
        val appContext = worker.a_3
        val factory = worker.i
        gradient.runSession(appContext, activeRecords, factory, SessionBuffer(0))
    } finally {
        // The session is released even when the worker gets cancelled.
        withContext(NonCancellable) {
            (worker.h as SessionStoreImpl).runWithLock { closeSession(activeRecords) }
        }
    }
    return TaskResult(TaskResultCode.DEFAULT)
}

internal suspend fun addWaterEntry(repository: WaterRepository, userId: String, date: String) {
    // The entry goes under the user's calories collection with a fixed amount of 250 and the
    // current millisecond timestamp.
    val reference: CollectionReference = repository.store.firestore.collection("users/$userId/calories")
    val task: Task<DocumentReference> = reference.add(
        mapOf(
            "type" to "water",
            "amount" to 250,
            "date" to date,
            "ts" to System.currentTimeMillis()
        )
    )
    // Refresh runs only after the write completes. If the write fails, await throws and the
    // refresh is skipped.
    task.await()
    repository.refresh(userId)
}

internal suspend fun showWithTimeout(controller: TooltipController, request: ShowRequest, priority: MutatePriority) {
    try {
        // After 1500 ms the wait throws a timeout cancellation. Whether it finishes or fails, the
        // finally block dismisses the tooltip unless the priority is PreventUserInput.
        withTimeout(1500L) { request.await() }
    } finally {
        if (priority != MutatePriority.PreventUserInput) {
            controller.dismiss()
        }
    }
}

/**
 * The holder is updated before observation starts, so the handler receives the holder together
 * with each value read from holder.current.
 */
internal suspend fun updateAndObserve(holder: StateHolder, value: Any?, handler: suspend (Any?, StateHolder) -> Unit) {
    holder.update(value)
    observeChanges({ holder.current }, { handler(it, holder) })
}
