/*
 * Grants step coins through the wallet repository and returns a WalkingSession built from the
 * granted coin count plus the given user, steps and times.
 */
package app.wallet

import app.economy.WalletRepository
import app.social.WalkingSession
import com.google.firebase.firestore.FirebaseFirestore

class WalletUseCase(
    db: FirebaseFirestore,
    private val walletRepository: WalletRepository,
) : Any() {

    suspend fun loadWallet(userId: String, steps: Int, earnedAt: Long, date: Long): WalkingSession {
        val result = walletRepository.grantStepCoins(userId, steps, earnedAt, date)
        return WalkingSession(userId, steps, result.coinsGranted, earnedAt, date)
    }
}
