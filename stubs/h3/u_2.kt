// Stand-in for Compose ui-text's GenericFontFamily (serif, sans-serif ...) under its lost name.
package h3

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.GenericFontFamily

class u_2(@JvmField val generic: GenericFontFamily) : i() {
    override val real: FontFamily get() = generic
    val name: String get() = generic.name
}
