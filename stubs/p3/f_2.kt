// Stand-in for Compose ui-unit's Dp in its boxed form under its lost name: a = the value in dp.
package p3

import androidx.compose.ui.unit.Dp

class f_2(@JvmField val a: Float) : Comparable<f_2> {
    val real: Dp get() = Dp(a)
    override fun compareTo(other: f_2): Int = a.compareTo(other.a)
    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun of(dp: Dp): f_2 = f_2(dp.value)
    }
}
