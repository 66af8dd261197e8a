// Stand-in for Compose ui-text's DefaultFontFamily under its lost name: a = FontFamily.Default.
package h3

import androidx.compose.ui.text.font.FontFamily

class f_2 private constructor() : i() {
    override val real: FontFamily get() = FontFamily.Default

    companion object {
        @JvmField
        val a: f_2 = f_2()
    }
}
