// Stand-in for Compose ui-graphics' DrawStyle under its lost name: holds the real DrawStyle (Fill or Stroke).
package b2

import androidx.compose.ui.graphics.drawscope.DrawStyle

abstract class e_2 {
    abstract val real: DrawStyle

    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun of(style: DrawStyle): e_2 = if (style is androidx.compose.ui.graphics.drawscope.Stroke)
            h_2(style.width, style.miter, style.cap.hashCode(), style.join.hashCode(), 0) else g_2.a

        @JvmStatic
        fun unwrap(style: e_2?): DrawStyle = style?.real ?: androidx.compose.ui.graphics.drawscope.Fill
    }
}
