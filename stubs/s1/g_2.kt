// Stand-in for Compose ui's BiasAlignment.Horizontal (the type of Alignment.Start, CenterHorizontally, End) under
// its lost name: wraps the real horizontal alignment.
package s1

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class g_2(@JvmField val real: Alignment.Horizontal) : c_2 {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        real.align(size, space, layoutDirection)
    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
