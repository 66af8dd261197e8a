// Stand-in for Compose ui-text's Hyphens (boxed) under its lost name: a = its value.
package o3

import androidx.compose.ui.text.style.Hyphens

data class d_2(@JvmField val a: Int) {
    val real: Hyphens get() = toReal(a)

    companion object {
        private val all = listOf(Hyphens.None, Hyphens.Auto, Hyphens.Unspecified)

        @JvmStatic
        fun toReal(value: Int): Hyphens = all.firstOrNull { it.hashCode() == value } ?: Hyphens.Unspecified
    }
}
