// Stand-in for foundation-layout's WindowInsets under its lost name: IS-A the real WindowInsets.
package z

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface k2_2 : WindowInsets {
    companion object {
        @JvmStatic
        fun of(insets: WindowInsets): k2_2 = insets as? k2_2 ?: e2_2(insets)

        @JvmStatic
        fun unwrap(insets: WindowInsets): WindowInsets = if (insets is InsetsWrapper) insets.real else insets
    }
}

// Shared forwarding for the wrappers below.
abstract class InsetsWrapper(@JvmField val real: WindowInsets) : k2_2 {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = real.getLeft(density, layoutDirection)
    override fun getTop(density: Density) = real.getTop(density)
    override fun getRight(density: Density, layoutDirection: LayoutDirection) = real.getRight(density, layoutDirection)
    override fun getBottom(density: Density) = real.getBottom(density)
    /**
     * Equal only to another wrapper over equal insets, never to the bare library WindowInsets it
     * forwards to.
     */
    override fun equals(other: Any?): Boolean = other is InsetsWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
