package app.economy

import app.wallet.WalletUseCase

class WalkRepositoryHolder (
    private val walkingRepository: WalletUseCase,
    ) {
    /** Pays a finished walk's coins (SuspendTaskContinuation kind 15): the wallet's session of it. */
    suspend fun submitWalk(uid: String, steps: Int, startTs: Long, endTs: Long) = walkingRepository.loadWallet(uid, steps, startTs, endTs)
}
