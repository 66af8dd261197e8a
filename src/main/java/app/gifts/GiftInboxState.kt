/*
 * Immutable snapshot of received gifts plus newCount, published as one value.
 */
package app.gifts

import app.social.ReceivedGift

data class GiftInboxState(
    val gifts: List<ReceivedGift>,
    val newCount: Int
)
