// Stand-in for activity-compose's PredictiveBackHandlerCallback under its lost name: d = the composition's scope,
// e = the suspend onBack(progress) block. A back press runs the block with a progress flow that then completes;
// a predictive back gesture feeds the flow its events.
@file:Suppress("UNCHECKED_CAST")

package d

import c.b_2
import c.v_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class n_2(enabled: Boolean) : v_2(enabled) {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null

    private var channel: Channel<b_2>? = null
    private var job: Job? = null
    private var predictive = false

    private fun start(predictive: Boolean) {
        val ch = Channel<b_2>(Channel.BUFFERED)
        channel = ch
        this.predictive = predictive
        val block = e
        job = ij.Blocks.scope(d).launch {
            if (isEnabled) ij.Blocks.call(block, ch.consumeAsFlow())
        }
    }

    private fun cancel() {
        channel?.cancel()
        job?.cancel()
        channel = null
        job = null
    }

    override fun d(event: b_2) {
        cancel()
        if (isEnabled) start(true)
    }

    override fun c(event: b_2) {
        channel?.trySend(event)
    }

    override fun b() {
        if (channel != null && !predictive) cancel()
        if (channel == null) start(false)
        channel?.close()
        predictive = false
    }

    override fun a() {
        cancel()
        predictive = false
    }
}
