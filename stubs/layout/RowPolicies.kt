// Stand-in for foundation-layout's rowMeasurePolicy under a readable look-alike name: create(arrangement,
// alignment, composer, changed), handed on to z.v1_2.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowPolicies {
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        z.v1_2.a(arrangement, alignment, composer, changed)
}
