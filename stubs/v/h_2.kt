// Stand-in for foundation's ScrollingLogic holder (a scrollable node) under its lost name (plain): E = the
// direction is not reversed, D = its scrolling logic (h = to an offset, e = reverse if needed, g = to a float).
package v

class h_2(@JvmField val E: Boolean = true) {
    class Logic {
        fun h(delta: Float): Long = (delta.toRawBits().toLong() shl 32)
        fun e(offset: Long): Long = offset
        fun g(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
    }

    @JvmField val D = Logic()
}
