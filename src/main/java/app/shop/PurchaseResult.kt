/*
 * Holds a purchase's spend outcome and its unlocked cosmetic ids, empty on failure.
 */
package app.shop

import app.economy.SpendOutcome

data class PurchaseResult(
  val outcome: SpendOutcome,
  val unlockedCosmeticIds: List<String>,
)
