package app.anim

import kotlinx.coroutines.CoroutineScope

/** Stand-in for Compose foundation's tap detector's launched release/cancel step: A press detector's launched end step: [kind] 0 cancels the press, 1 releases it. */
class CallbackAction(private val state: ActionState, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) state.release() else state.cancel()
    }
}
