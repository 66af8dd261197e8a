// Stand-in for Compose ui-text's TextDirection (boxed) under its lost name: a = its value.
package o3

import androidx.compose.ui.text.style.TextDirection

data class m_2(@JvmField val a: Int) {
    val real: TextDirection get() = toReal(a)

    companion object {
        private val all = listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr, TextDirection.ContentOrRtl, TextDirection.Unspecified)

        @JvmStatic
        fun toReal(value: Int): TextDirection = all.firstOrNull { it.hashCode() == value } ?: TextDirection.Unspecified
    }
}
