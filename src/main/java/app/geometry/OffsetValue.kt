package app.geometry

/** A position to reach, as a packed offset or plain amount. */
class OffsetValue(val value: Long)
