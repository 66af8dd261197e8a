// Stand-in for foundation-layout's Arrangement.Horizontal under its lost name: IS-A the real one; a = spacing (dp),
// c = arrange(density, totalSize, sizes, layoutDirection, outPositions).
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Lets any real horizontal arrangement be used as an f_2, whose a and c hand on to its spacing and
 * arrange; unwrap gives back the real arrangement beneath either wrapper.
 */
interface f_2 : Arrangement.Horizontal {
    fun a(): Float = spacing.value
    fun c(density: p3.c_2, totalSize: Int, sizes: IntArray, layoutDirection: p3.m_2, outPositions: IntArray) =
        with(density) { arrange(totalSize, sizes, layoutDirection.real, outPositions) }

    companion object {
        @JvmStatic
        fun of(a: Arrangement.Horizontal): f_2 = a as? f_2 ?: HorizontalArrangementWrapper(a)

        @JvmStatic
        fun unwrap(a: Arrangement.Horizontal): Arrangement.Horizontal = when (a) {
            is HorizontalArrangementWrapper -> a.real
            is ArrangementWrapper -> a.real
            else -> a
        }
    }
}

class HorizontalArrangementWrapper(@JvmField val real: Arrangement.Horizontal) : f_2 {
    override val spacing get() = real.spacing
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(real) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    override fun equals(other: Any?): Boolean = other is HorizontalArrangementWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
