// Stand-in for Compose ui-graphics' Color under a readable look-alike name: black, withAlpha = copy(alpha).
package z1

import androidx.compose.ui.graphics.Color

@JvmInline
value class ColorValues(val color: Color) {
    companion object {
        val black: ColorValues = ColorValues(Color.Black)

        fun withAlpha(alpha: Float, color: ColorValues): ColorValues = ColorValues(color.color.copy(alpha = alpha))
    }
}
