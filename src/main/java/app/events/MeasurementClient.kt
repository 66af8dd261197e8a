/*
 * Turns the platform MeasurementManager's executor-and-callback calls into suspend functions.
 * getMeasurementApiStatus, registerSource and registerTrigger suspend in
 * suspendCancellableCoroutine and give the manager a DirectExecutor plus a ContinuationReceiver
 * built from that continuation. The coroutine resumes through that receiver.
 */
package app.events

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.concurrent.DirectExecutor
import app.input.MeasurementCompat
import app.outcome.ContinuationReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {
    /**
     * The !! makes the constructor throw NullPointerException when getSystemService returns null
     * for this service.
     */
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

    suspend fun deleteRegistrations(deletionRequest: DeletionParams) {
        suspendCancellableCoroutine<Unit> {
            MeasurementCompat.prepareDeletion()
            throw NullPointerException()
        }
    }

    /**
     * The Int returned is whatever value the receiver resumes the continuation with.
     */
    suspend fun getMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine { continuation ->
            this@MeasurementClient.manager.getMeasurementApiStatus(DirectExecutor(1), ContinuationReceiver(continuation))
        }
    }

    /**
     * inputEvent may be null and is passed through unchanged. The resumed value is discarded, so
     * callers only wait for completion or a thrown error.
     */
    suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            this@MeasurementClient.manager.registerSource(uri, inputEvent,
                DirectExecutor(1),
                ContinuationReceiver(continuation)
             )
        }
    }

    /**
     * Same pattern as registerSource, with no input event.
     */
    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            this@MeasurementClient.manager.registerTrigger(uri,
                DirectExecutor(1),
                ContinuationReceiver(continuation)
            )
        }
    }

    suspend fun registerWebSource(webSourceParams: WebSourceParams) {
        suspendCancellableCoroutine<Unit> {
            MeasurementCompat.prepareWebSource()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(webTriggerParams: WebTriggerParams) {
        suspendCancellableCoroutine<Unit> {
            MeasurementCompat.prepareWebTrigger()
            throw NullPointerException()
        }
    }
}
