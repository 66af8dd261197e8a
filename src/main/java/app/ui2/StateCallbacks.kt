package app.ui2

import com.solleza.strengthbuilder.model.Conversation

/** Callbacks over a screen's state sharing one class; kind 24 closes the dialog held in [state] once a conversation opens. */
class StateCallbacks(
    private val state: c1.h1_2<Boolean>,
    private val kind: Int,
) : (Conversation?) -> Unit {
    override fun invoke(conversation: Conversation?) {
        when (kind) {
            24 -> state.value = false
            else -> error("StateCallbacks: kind $kind has no body")
        }
    }
}
