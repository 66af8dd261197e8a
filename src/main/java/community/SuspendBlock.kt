package community

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Launched suspend lambdas sharing one class; [kind] selects the body. 12 waits for the next drag
 * event on [target] (a channel of events). 20, launched after joining a challenge with [target] the challenges'
 * view model, reads the challenge list again (as a submitted score does), so its card counts the new entry. The
 * first commit holds no other body, so the other kinds end at once.
 */
class SuspendBlock(val target: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        12 -> (target as ReceiveChannel<*>).receive()
        20 -> (target as app.user.ChallengeChallengeViewModelPlaceholder).loadChallenges()
        else -> Unit
    }
}
