// Stand-in for foundation-layout's columnMeasurePolicy under a readable look-alike name: create(arrangement,
// alignment, composer, changed), handed on to z.s_2.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnPolicies {
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        z.s_2.a(arrangement, alignment, composer, changed)
}
