// Stand-in for Compose ui-text's FontListFontFamily under its lost name: c = its fonts (h3.y_2).
package h3

import androidx.compose.ui.text.font.FontFamily

open class l_2(fonts: List<*>) : i() {
    @JvmField val c: List<y_2> = fonts.map { it as y_2 }
    override val real: FontFamily = FontFamily(c.map { it.real })
}
