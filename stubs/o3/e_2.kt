// Stand-in for Compose ui-text's LineBreak (boxed) under its lost name: a = its value.
package o3

import androidx.compose.ui.text.style.LineBreak

data class e_2(@JvmField val a: Int) {
    val real: LineBreak get() = toReal(a)

    companion object {
        private val all = listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph, LineBreak.Unspecified)

        @JvmStatic
        fun toReal(value: Int): LineBreak = all.firstOrNull { it.hashCode() == value } ?: LineBreak.Unspecified
    }
}
