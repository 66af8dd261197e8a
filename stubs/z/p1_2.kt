// Stand-in for foundation-layout's PaddingValues under its lost name: IS-A the real PaddingValues; b = left,
// c = right (dp values).
package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

interface p1_2 : PaddingValues {
    fun b(layoutDirection: p3.m_2): Float = calculateLeftPadding(layoutDirection.real).value
    fun c(layoutDirection: p3.m_2): Float = calculateRightPadding(layoutDirection.real).value

    companion object {
        @JvmStatic
        fun of(p: PaddingValues): p1_2 = p as? p1_2 ?: PaddingValuesWrapper(p)
    }
}

class PaddingValuesWrapper(@JvmField val real: PaddingValues) : p1_2 {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = real.calculateLeftPadding(layoutDirection)
    override fun calculateTopPadding() = real.calculateTopPadding()
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = real.calculateRightPadding(layoutDirection)
    override fun calculateBottomPadding() = real.calculateBottomPadding()
    /**
     * Equal only to another wrapper over equal padding, never to the bare library PaddingValues it
     * wraps.
     */
    override fun equals(other: Any?): Boolean = other is PaddingValuesWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
