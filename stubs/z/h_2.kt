// Stand-in for foundation-layout's Arrangement.Vertical under its lost name: IS-A the real one.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density

interface h_2 : Arrangement.Vertical {
    companion object {
        @JvmStatic
        fun of(a: Arrangement.Vertical): h_2 = a as? h_2 ?: VerticalArrangementWrapper(a)

        @JvmStatic
        fun unwrap(a: Arrangement.Vertical): Arrangement.Vertical = when (a) {
            is VerticalArrangementWrapper -> a.real
            is ArrangementWrapper -> a.real
            else -> a
        }
    }
}

class VerticalArrangementWrapper(@JvmField val real: Arrangement.Vertical) : h_2 {
    override val spacing get() = real.spacing
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(real) { arrange(totalSize, sizes, outPositions) }
    /**
     * Equal only to another wrapper over an equal arrangement, never to the bare library
     * arrangement it forwards to.
     */
    override fun equals(other: Any?): Boolean = other is VerticalArrangementWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
