// Stand-in for Compose ui's ImageVector under its lost name: holds the real ImageVector.
package f2

import androidx.compose.ui.graphics.vector.ImageVector

class f_2(@JvmField val real: ImageVector) {
    override fun equals(other: Any?): Boolean = other is f_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.name

    companion object {
        @JvmStatic
        fun of(v: ImageVector): f_2 = f_2(v)
    }
}
