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
}
