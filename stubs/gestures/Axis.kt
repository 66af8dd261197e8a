// Stand-in for Compose foundation's scroll orientation helpers under an invented readable name: the packed-offset
// component along this axis, reversal, restriction to the axis, and dispatching a delta.
package gestures

open class Axis(@JvmField val vertical: Boolean = true) {
    open fun toFloat(offset: Long): Float = Float.fromBits((if (vertical) offset and 0xffffffffL else offset shr 32).toInt())
    open fun reverseIfNeeded(value: Long): Long = value
    open fun toOffset(delta: Float): Long {
        val bits = delta.toRawBits().toLong() and 0xffffffffL
        return if (vertical) bits else bits shl 32
    }
    open fun restrictToAxis(offset: Long): Long = offset
    open fun dispatch(value: Any?) {
    }
}
