package state

/** What a shop item's buy button shows: "Get" when the item is [free], else the price against the [coins] held. */
data class ShopState(
    val coins: Long = 0L,
    val free: Boolean = false,
)
