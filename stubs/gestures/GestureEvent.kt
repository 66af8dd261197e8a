// Stand-in for Compose foundation's drag event under an invented readable name: packed offset, time, and whether it
// ends the drag; merge adds a later event's offset.
package gestures

open class GestureEvent(@JvmField val offset: Long, @JvmField val timeMillis: Long, @JvmField val isFinal: Boolean) {
    open fun merge(other: GestureEvent): GestureEvent {
        val x = Float.fromBits((offset shr 32).toInt()) + Float.fromBits((other.offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt()) + Float.fromBits(other.offset.toInt())
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return GestureEvent(packed, other.timeMillis, other.isFinal)
    }
}
