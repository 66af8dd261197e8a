/*
 * Holds a received gift: sender id and name, gift type, message and timestamp. The @JvmField
 * fields are exposed to Java as plain fields.
 */
package app.social

data class ReceivedGift(
        val id: String,
        val fromUid: String,
        @JvmField val fromName: String,
        @JvmField val giftType: GiftType,
        @JvmField val message: String,
        val timestamp: Long
)
