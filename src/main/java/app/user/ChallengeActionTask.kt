package app.user

import com.solleza.strengthbuilder.model.Challenge
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched actions on the selected challenge; [kind] selects the body. Kind 1 syncs it: the user's steps since
 * joining are counted again and its board, membership and end reloaded.
 */
class ChallengeActionCoroutine(
    private val viewModel: ChallengeViewModel,
    private val challenge: Challenge,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.updateChallenge(challenge)
            else -> error("ChallengeActionCoroutine: kind $kind has no body")
        }
    }
}
