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
        /**
         * The launched form ActionLambda kind 7 makes on a conversation (its typingJob): after the same three-second
         * pause, the user no longer shows as typing there.
         */
        operator fun invoke(viewModel: ChatViewModel, conversationId: String, completion: Any?, kind: Int):
            suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
                delay(3000)
                viewModel.repository.setTyping(conversationId, false)
            }
    }
}
