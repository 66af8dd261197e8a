// Stand-in for foundation-layout's rowMeasurePolicy / columnMeasurePolicy under readable look-alike names
// (RememberKt.rememberState gives a row's IconState, ColumnKt.columnMeasurePolicy a Column): real MeasurePolicies.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

class IconState(real: MeasurePolicy) : MeasurePolicy by real

class Column(real: MeasurePolicy) : MeasurePolicy by real

object RememberKt {
    @JvmStatic
    fun rememberState(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        IconState(q2.p0_2.unwrap(z.v1_2.a(arrangement, alignment, composer, changed)))

    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        IconState(q2.p0_2.unwrap(z.s_2.a(arrangement, alignment, composer, changed)))
}

object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        Column(q2.p0_2.unwrap(z.s_2.a(arrangement, alignment, composer, changed)))

    /**
     * Returns a row policy in the Column wrapper, so a Column result does not by itself mean a
     * column layout.
     */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        Column(q2.p0_2.unwrap(z.v1_2.a(arrangement, alignment, composer, changed)))
}
