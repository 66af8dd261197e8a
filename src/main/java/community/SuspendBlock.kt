package community

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Launched suspend lambdas sharing one class; [kind] selects the body. 12 waits for the next drag
 * event on [target] (a channel of events). The first commit holds no other body (20 is launched
 * after joining a challenge), so the other kinds end at once.
 */
class SuspendBlock(val target: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        12 -> (target as ReceiveChannel<*>).receive()
        else -> Unit
    }
}
