// Stand-ins for Compose ui-geometry's Offset, RoundRect and Size.minDimension under readable names: the offset as its
// packed value (the real constructor is internal), RoundRect the y1 one.
package app.geometry

typealias RoundedBounds = y1.d_2

class Offset(@JvmField val packedValue: Long)

object SizeMath {
    @JvmStatic
    fun minDimension(size: Long): Float =
        minOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}
