// Stand-in for Compose ui-graphics' Color under its lost name: the boxed form (a = packed value, as the real Color's
// value bits) and the companion's constants and helpers: b Black, c White, f Transparent, g Unspecified; c(alpha,
// color) = copy(alpha), d = equals, e = alpha; h = the class's stability flags.
package z1

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val a: Long) {
    val real: Color get() = Color(a.toULong())
    override fun equals(other: Any?): Boolean = other is s_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmField val b: Long = pack(Color.Black)
        @JvmField val c: Long = pack(Color.White)
        @JvmField val f: Long = pack(Color.Transparent)
        @JvmField val g: Long = pack(Color.Unspecified)
        @JvmField val h: Int = 0

        @JvmStatic fun c(alpha: Float, color: Long): Long = pack(toReal(color).copy(alpha = alpha))
        @JvmStatic fun d(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun e(color: Long): Float = toReal(color).alpha

        @JvmStatic fun toReal(packed: Long): Color = Color(packed.toULong())
        @JvmStatic fun pack(color: Color): Long = color.value.toLong()
    }
}
