package app.lambda

import app.anim.ActionState
import app.anim.PointerChange
import app.geometry.OffsetValue
import app.state.Listener
import kotlinx.coroutines.CoroutineScope

/** Stand-in for Compose foundation's tap detector's launched onPress step: A press detector's launched step; [kind] 10 runs the press callback at the first down's position. */
class ScopeAction(
    private val listener: Listener,
    private val state: ActionState,
    private val down: PointerChange,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> listener.onPress(state, OffsetValue(down.position))
            else -> throw IllegalArgumentException("ScopeAction kind $kind")
        }
    }
}
