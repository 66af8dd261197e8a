package app.social

/**
 * A received gift keeps the sender's name next to the sender id.
 */
data class ReceivedGift(
        val id: String,
        val fromUid: String,
        val fromName: String,
        val giftType: GiftType,
        val message: String,
        val timestamp: Long
)
