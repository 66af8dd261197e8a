/*
 * Exposes measurement operations to callers as ListenableFuture values. For API status, source
 * registration and trigger registration, the arguments and this manager go into a suspend block
 * object. That block is launched in a coroutine scope on the background dispatcher, and the
 * launched job is converted to a future. The wrapped MeasurementClient is held as a public
 * property, for the launched blocks to reach through this manager.
 */
package app.event

import android.net.Uri
import android.view.InputEvent
import androidx.lifecycle.r0_2
import coroutines.AppDispatchers
import coroutines.CoroutineUtils
import app.events.DeletionRequest
import app.events.MeasurementClient
import app.events.WebSourceRegistrationRequest
import app.events.WebTriggerRegistrationRequest
import app.flow.BackgroundTask
import app.routes.ProfileFieldsContinuation
import app.shared.AppHelpers
import com.google.common.util.concurrent.ListenableFuture

class MeasurementManager2(val manager: MeasurementClient) {
    fun deleteData(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun getApiStatus(): ListenableFuture<Unit> {
        // The caller gets a future at once instead of suspending; the work itself runs on the
        // background dispatcher.
        return AppHelpers.scopeToFuture(CoroutineUtils.launch(CoroutineUtils.scope(AppDispatchers.background), null, BackgroundTask(this, null, 10), 3))
    }

    fun registerSource(attributionSource: Uri, event: InputEvent): ListenableFuture<Unit> {
        // The click or touch InputEvent is passed along with the source Uri, in the same launch
        // pattern.
        return AppHelpers.scopeToFuture(CoroutineUtils.launch(CoroutineUtils.scope(AppDispatchers.background), null, r0_2(this, attributionSource, event, null, 16), 3))
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        return AppHelpers.scopeToFuture(CoroutineUtils.launch(CoroutineUtils.scope(AppDispatchers.background), null, ProfileFieldsContinuation(this, trigger, null, 17), 3))
    }

    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
