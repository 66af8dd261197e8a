// Stand-in for Compose ui-text's TextLayoutResult under its lost name: holds the real one; a(offset) = the bidi run
// direction there.
package d3

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class k0_2(@JvmField val real: TextLayoutResult) {
    fun a(offset: Int): o3.j_2 =
        if (real.getBidiRunDirection(offset) == ResolvedTextDirection.Rtl) o3.j_2.Rtl else o3.j_2.Ltr
}
