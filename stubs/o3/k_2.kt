// Stand-in for Compose ui-text's TextAlign (boxed) under its lost name: a = its value.
package o3

import androidx.compose.ui.text.style.TextAlign

data class k_2(@JvmField val a: Int) {
    val real: TextAlign get() = toReal(a)

    companion object {
        private val all = listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End, TextAlign.Unspecified)

        @JvmStatic
        fun toReal(value: Int): TextAlign = all.firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified
    }
}
