// Stand-in for Compose ui-text's TextDecoration under its lost name: a = its mask (1 underline, 2 line-through);
// b = None.
package o3

import androidx.compose.ui.text.style.TextDecoration

data class l_2(@JvmField val a: Int) {
    val real: TextDecoration get() = when (a) {
        0 -> TextDecoration.None
        1 -> TextDecoration.Underline
        2 -> TextDecoration.LineThrough
        else -> TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))
    }

    companion object {
        @JvmField val b: l_2 = l_2(0)

        @JvmStatic
        fun of(d: TextDecoration): l_2 = l_2((if (TextDecoration.Underline in d) 1 else 0) or
            (if (TextDecoration.LineThrough in d) 2 else 0))
    }
}
