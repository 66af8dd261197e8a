// Stand-in for Compose ui-text's FontFamily under its lost name: holds the real FontFamily.
package h3

import androidx.compose.ui.text.font.FontFamily

abstract class i {
    abstract val real: FontFamily

    override fun equals(other: Any?): Boolean = other is i && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun of(f: FontFamily): i = when (f) {
            is androidx.compose.ui.text.font.GenericFontFamily -> u_2(f)
            FontFamily.Default -> f_2.a
            else -> Other(f)
        }
    }

    private class Other(override val real: FontFamily) : i()
}
