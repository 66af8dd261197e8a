/*
 * State-machine continuation for ComposeUtils.awaitStartedState, holding the owner, the ref and
 * the resumed result between suspensions, with a label marking where to resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.media2

import androidx.lifecycle.q_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import ui.helpers.ComposeUtils

/**
 * Continuation for [ComposeUtils.awaitStartedState].
 */
class SuspendContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var owner: q_2? = null
    var result: Any? = null
    var ref: Ref.ObjectRef<Any?>? = null

    var label: Int = 0
    set(value) {
        field = value
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result

        // Sets the sign bit on the label before re-entering awaitStartedState with this
        // continuation.
        label = label or Integer.MIN_VALUE

        return ComposeUtils.awaitStartedState(null, this)
    }
}
