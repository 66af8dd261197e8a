// Stand-in for foundation-layout's columnMeasurePolicy under a readable look-alike name: hands on to z.s_2.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        z.s_2.a(arrangement, alignment, composer, changed)
}
