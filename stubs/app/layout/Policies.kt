// Stand-ins for foundation-layout's rowMeasurePolicy, columnMeasurePolicy and maybeCachedBoxMeasurePolicy under readable look-alike names: hand on to z.v1_2, z.s_2, z.o_2.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowPolicies {
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        z.v1_2.a(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        z.s_2.a(arrangement, alignment, composer, changed)
}

object BoxPolicies {
    @JvmStatic
    fun create(alignment: Alignment, propagateMinConstraints: Boolean) = z.o_2.d(alignment, propagateMinConstraints)
}

object Arrangements {
    @JvmField val start = z.i.a
    @JvmField val top = z.i.c

    @JvmStatic fun spacedBy(space: Float) = z.i.g(space)
}
