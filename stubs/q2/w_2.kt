// Stand-in for Compose ui's LayoutCoordinates under its lost name: G = isAttached, m(values) = transformToScreen
// into a matrix's values.
package q2

import androidx.compose.ui.layout.LayoutCoordinates

class w_2(@JvmField val real: LayoutCoordinates) {
    fun G(): Boolean = real.isAttached

    fun m(values: FloatArray) = real.transformToScreen(androidx.compose.ui.graphics.Matrix(values))

    override fun equals(other: Any?): Boolean = other is w_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun of(c: LayoutCoordinates): w_2 = w_2(c)
    }
}
