// Stand-in for Compose ui-geometry's Size in its boxed form under its lost name: a = packed value (width float bits
// high, height low); c = minDimension, f = toString. toReal / pack convert to and from the real Size.
package y1

import androidx.compose.ui.geometry.Size

class e_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = f(a)

    companion object {
        @JvmStatic
        fun c(size: Long): Float = toReal(size).minDimension

        @JvmStatic
        fun f(size: Long): String = toReal(size).toString()

        @JvmStatic
        fun toReal(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        @JvmStatic
        fun pack(size: Size): Long =
            (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
