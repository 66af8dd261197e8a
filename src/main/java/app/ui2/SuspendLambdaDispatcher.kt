package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Several launched suspend blocks sharing one class; [kind] selects which body runs, over the
 * captured [first] and [second]. Kinds without a body here fail when run.
 */
class SuspendLambdaDispatcher(
    val first: Any?,
    val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // A button's elevation moving to the interaction now in force (second, null when none
            // remains); the animation itself runs in material3, the animator is only a type here.
            29 -> first as app.material.ElevationAnimator
            else -> error("SuspendLambdaDispatcher: kind $kind has no body")
        }
    }
}
