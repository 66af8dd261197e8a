package app.geometry

/** Stand-in for Compose ui's packed Offset: A position to reach, as a packed offset or plain amount. */
class OffsetValue(val value: Long)
