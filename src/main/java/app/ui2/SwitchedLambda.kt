package app.ui2

import app.anim.ZeroAnimator
import app.user.AdminViewModel
import com.solleza.strengthbuilder.model.FeedbackItem

/**
 * Several one-argument lambdas sharing one class; [kind] selects the body, over the captured [first] and [second].
 * Kinds without a body here fail when run.
 */
class SwitchedLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // A feedback item's status picked on the admin dashboard
            0 -> (first as AdminViewModel).setFeedbackStatus((second as FeedbackItem).id, arg as String)
            17 -> {
                // The last frame of ZeroAnimator.animateTo: what is left of the value goes to the consumer, and the
                // value becomes zero.
                val animator = first as ZeroAnimator
                (second as (Float) -> Unit)(animator.value)
                animator.value = 0.0F
            }
            else -> error("SwitchedLambda: kind $kind has no body")
        }
        return Unit
    }
}
