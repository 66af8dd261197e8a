// Stand-in for Compose ui-unit's IntSize in its boxed form under its lost name: a = packed value.
package p3

import androidx.compose.ui.unit.IntSize

class l_2(@JvmField val a: Long) {
    val real: IntSize get() = IntSize(a.shr(32).toInt(), a.toInt())
    override fun equals(other: Any?): Boolean = other is l_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = real.toString()
}
