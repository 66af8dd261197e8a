// Stand-in for Compose ui-unit's Constraints (inline value class over a Long) under its lost name: the boxed form
// (a = packed value), with the static getters h = maxWidth, g = maxHeight.
package p3

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    val real: Constraints get() = Constraints(a)
    override fun equals(other: Any?): Boolean = other is a_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
        @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    }
}
