package app.shop

/**
 * The shop screen's state: the wallet's [coins], whether this account spends without limit (every price
 * affordable), and whether a purchase is under way (buy buttons disabled meanwhile).
 */
data class ShopUiState(
    val coins: Long = 0L,
    val unlimitedCoins: Boolean = false,
    val isPurchasing: Boolean = false,
)
