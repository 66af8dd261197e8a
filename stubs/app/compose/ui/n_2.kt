// Stand-in for activity-compose's PredictiveBackHandlerCallback under a second lost name: IS-A OnBackPressedCallback
// (c.v_2: a = isEnabled as written, c = the callback applying it); f = the back gesture in flight (OnBackInstance,
// b() cancels it). A plain body: nothing of the first commit constructs it.
package app.compose.ui

class n_2(enabled: Boolean) : c.v_2(enabled) {
    @JvmField var f: app.holder.a2_2? = null

    override fun b() {
    }
}
