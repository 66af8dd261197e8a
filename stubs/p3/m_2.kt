// Stand-in for Compose ui-unit's LayoutDirection enum under its lost name; real gives the real one.
package p3

import androidx.compose.ui.unit.LayoutDirection

enum class m_2(@JvmField val real: LayoutDirection) {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    companion object {
        @JvmStatic
        fun of(d: LayoutDirection): m_2 = if (d == LayoutDirection.Rtl) Rtl else Ltr
    }
}
