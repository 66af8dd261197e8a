// Stand-in for foundation-layout's ColumnKt under a readable look-alike name: measurePolicy = columnMeasurePolicy.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnKt {
    @JvmStatic
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
                      composer: Composer, changed: Int): t_2 = s_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
