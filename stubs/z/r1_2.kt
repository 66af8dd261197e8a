// Stand-in for foundation-layout's PaddingValuesImpl under its lost name: PaddingValues(start, top, end, bottom) in dp.
package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class r1_2(start: Float, top: Float, end: Float, bottom: Float) : p1_2 {
    @JvmField val real: PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = real.calculateLeftPadding(layoutDirection)
    override fun calculateTopPadding() = real.calculateTopPadding()
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = real.calculateRightPadding(layoutDirection)
    override fun calculateBottomPadding() = real.calculateBottomPadding()
    /**
     * Unlike the library's PaddingValues(start, top, end, bottom), this never equals a
     * library-built value with the same dp.
     */
    override fun equals(other: Any?): Boolean = other is r1_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
