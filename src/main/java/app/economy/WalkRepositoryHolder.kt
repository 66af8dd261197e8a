package app.economy

import app.wallet.WalletUseCase

class WalkRepositoryHolder (
    private val walkingRepository: WalletUseCase,
    )
