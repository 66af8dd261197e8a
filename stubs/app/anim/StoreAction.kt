package app.anim

import kotlinx.coroutines.CoroutineScope

/** Stand-in for Compose foundation's tap detector's launched reset step: A press detector's launched step; [kind] 0 resets the press state for a new press. */
class StoreAction(private val state: ActionState, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> state.reset()
            else -> throw IllegalArgumentException("StoreAction kind $kind")
        }
    }
}
