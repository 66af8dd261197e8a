package app.user

import com.solleza.strengthbuilder.model.Challenge
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched actions on the selected challenge: kind 0 loads a challenge just picked (DispatchFunction kind 7), kind 1
 * syncs it (the user's steps since joining are counted again); both reload its board, membership and end, then the
 * challenge list (whose leader a recount changes), as a submitted score does.
 */
class ChallengeActionCoroutine(
    private val viewModel: ChallengeViewModel,
    private val challenge: Challenge,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateChallenge(challenge)
        viewModel.loadChallengesSuspend()
    }
}
