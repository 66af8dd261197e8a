// Stand-in for Compose ui-geometry's Offset in its boxed form under its lost name: a = packed value (x float bits
// high, y low); e = plus. toReal / pack convert to and from the real Offset.
package y1

import androidx.compose.ui.geometry.Offset

class b_2(@JvmField val a: Long) {
    val real: Offset get() = toReal(a)
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun e(first: Long, second: Long): Long = pack(toReal(first) + toReal(second))

        @JvmStatic
        fun toReal(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        @JvmStatic
        fun pack(offset: Offset): Long =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
