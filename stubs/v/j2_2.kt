// Stand-in for foundation's ScrollingLogic under its lost name (a plain one; only the first commit's own library
// lambdas read it): e(offset) = the offset's component along the orientation (toFloat), i(value) = reverseIfNeeded.
package v

class j2_2(@JvmField val orientation: k1_2, @JvmField val reverseDirection: Boolean) {
    fun e(offset: Long): Float =
        Float.fromBits((if (orientation == k1_2.Horizontal) offset shr 32 else offset and 0xffffffffL).toInt())

    fun i(value: Float): Float = if (reverseDirection) -value else value
}
