// Stand-in for Compose ui's Alignment (two-dimensional) under its lost name: IS-A the real Alignment.
package s1

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface d_2 : Alignment {
    companion object {
        @JvmStatic
        fun of(a: Alignment): d_2 = a as? d_2 ?: AlignmentWrapper(a)

        @JvmStatic
        fun unwrap(a: Alignment): Alignment = if (a is AlignmentWrapper) a.real else a
    }
}

class AlignmentWrapper(@JvmField val real: Alignment) : d_2 {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        real.align(size, space, layoutDirection)
    override fun equals(other: Any?): Boolean = other is AlignmentWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
