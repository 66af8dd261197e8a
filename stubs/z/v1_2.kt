// Stand-in for foundation-layout's RowKt under its lost name: a = rowMeasurePolicy(horizontalArrangement,
// verticalAlignment, composer, changed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object v1_2 {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer,
          changed: Int): w1_2 {
        var policy: MeasurePolicy? = null
        val block: @Composable () -> Unit = {
            policy = rowMeasurePolicy(f_2.unwrap(horizontalArrangement), s1.h_2.unwrap(verticalAlignment))
        }
        // The changed argument is ignored and the block gets 0, unlike the compiled
        // rowMeasurePolicy, which receives the caller's changed flags.
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return w1_2(policy!!, s1.h_2.of(verticalAlignment))
    }
}
