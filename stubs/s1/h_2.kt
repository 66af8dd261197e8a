// Stand-in for Compose ui's Alignment.Vertical under its lost name: IS-A the real one; a = align(size, space).
package s1

import androidx.compose.ui.Alignment

interface h_2 : Alignment.Vertical {
    fun a(size: Int, space: Int): Int = align(size, space)

    companion object {
        @JvmStatic
        fun of(a: Alignment.Vertical): h_2 = a as? h_2 ?: VerticalWrapper(a)

        @JvmStatic
        fun unwrap(a: Alignment.Vertical): Alignment.Vertical = if (a is VerticalWrapper) a.real else a
    }
}

class VerticalWrapper(@JvmField val real: Alignment.Vertical) : h_2 {
    override fun align(size: Int, space: Int): Int = real.align(size, space)
    override fun equals(other: Any?): Boolean = other is VerticalWrapper && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
