// Stand-in for foundation-layout's row/column policy helper under a readable look-alike name: measurePolicy(
// horizontalArrangement, verticalAlignment) = rowMeasurePolicy (its one caller lays out a row).
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object Column {
    @JvmStatic
    fun measurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical,
                      composer: Composer, changed: Int): w1_2 = v1_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}
