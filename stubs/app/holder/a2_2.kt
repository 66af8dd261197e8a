// Stand-in for activity-compose's OnBackInstance (behind PredictiveBackHandler) under its lost name: c = the channel
// of back events, d = the job that runs onBack(progress flow) when the callback is enabled and checks that the
// flow was collected, b = isPredictive, b() = cancel. Hands on to kotlinx-coroutines.
package app.holder

import androidx.activity.OnBackPressedCallback
import ij.Blocks
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class a2_2(scope: Any?, isPredictive: Boolean, onBack: Any?, callback: Any?) {
    @JvmField
    var b: Boolean = isPredictive

    @JvmField
    val c: kj.e_2 = kj.e_2(Channel.BUFFERED, kj.a_2.SUSPEND)

    @JvmField
    val d: Job = Blocks.scope(scope).launch {
        if ((callback as? OnBackPressedCallback)?.isEnabled != false) {
            var completed = false
            Blocks.call(onBack, lj.i.of(c.consumeAsFlow().onCompletion { completed = true }))
            check(completed) { "You must collect the progress flow" }
        }
    }

    fun b() {
        c.cancel(CancellationException("onBack cancelled"))
        d.cancel(null)
    }

    // As Compose ui's text-field autofill host (app.handler.DispatchLambda kind 10): j = fill the value in (plain).
    fun j(value: Any?, autofillValue: Any?, flag: Boolean, manager: Any?) {}
}
