package app.ui2

/** A click that flips the Boolean in [state] (the feed's new-post dialog: shown or hidden). */
class StateToggleLambda(private val state: c1.h1_2<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : xi.a_2 {
    override fun invoke(): Any {
        state.value = state.value != true
        return Unit
    }
}
