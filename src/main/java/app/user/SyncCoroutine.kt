package app.user

import kotlinx.coroutines.delay

class SyncCoroutine(private val viewModel: SyncViewModel, private val challengeId: String) {
    suspend fun runSync() {
        viewModel.repo.syncChallenge(challengeId, viewModel.userLabel(), false)
    }

    /**
     * Same sync as runSync, issued after a three-second pause.
     */
    suspend fun runDelayedSync() {
        delay(3000)
        viewModel.repo.syncChallenge(challengeId, viewModel.userLabel(), false)
    }

    companion object {
        /** The launched form ActionLambda kind 7 makes on a conversation; its body is not in the first commit. */
        operator fun invoke(viewModel: ChatViewModel, conversationId: String, completion: Any?, kind: Int):
            suspend (kotlinx.coroutines.CoroutineScope) -> Unit = { error("SyncCoroutine: kind $kind has no body") }
    }
}
