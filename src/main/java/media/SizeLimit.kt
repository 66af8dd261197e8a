package media

/** Upload limits: bytes, and pixels on the long side. */
data class SizeLimit(val maxBytes: Long, val maxPx: Int)
