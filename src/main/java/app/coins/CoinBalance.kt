package app.coins

/** The signed-in user's coin balance as the coin label shows it. */
data class CoinBalance(val amount: Long = 0L)
