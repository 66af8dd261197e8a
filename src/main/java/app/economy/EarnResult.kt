/*
 * Holds a walk payout: the updated wallet, the coins granted, and whether capping reduced them.
 */
package app.economy

import app.social.Wallet

data class EarnResult(
    val wallet: Wallet,
    val coinsGranted: Long,
    val wasCapped: Boolean,
)
