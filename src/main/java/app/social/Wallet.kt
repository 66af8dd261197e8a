/*
 * Holds a user's coin balance, lifetime and daily earnings, last reset time and last daily claim
 * time.
 */
package app.social

data class Wallet(
        val userId: String,
        @JvmField val coins: Long,
        val totalEarned: Long,
        val dailyEarned: Long,
        val lastReset: Long,
        @JvmField val lastDailyClaim: Long
)
