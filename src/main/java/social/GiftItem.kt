package social

import app.social.GiftType

/** A gift offered in the shop. */
data class GiftItem(val id: String, val type: GiftType? = null, val price: Long = type?.price ?: 0L)
