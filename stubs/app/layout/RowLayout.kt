// Stand-in for foundation-layout's rowMeasurePolicy under a readable look-alike name: hands on to z.v1_2.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        z.v1_2.a(arrangement, alignment, composer, changed)
}
