package app.ui2

/**
 * Click actions over a callback and a state; [kind] 2 is the follow button of a leaderboard row: it calls
 * [callback] and marks [state] followed (true), which disables the button.
 */
class CallbackStateAction(
    val callback: Function0<Unit>,
    val state: c1.h1_2<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                callback()
                state.value = true
            }
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
