// Stand-in for foundation-layout's ColumnKt under its lost name: a = columnMeasurePolicy(verticalArrangement,
// horizontalAlignment, composer, changed).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object s_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer,
          changed: Int): t_2 {
        var policy: MeasurePolicy? = null
        val block: @Composable () -> Unit = {
            policy = columnMeasurePolicy(h_2.unwrap(verticalArrangement), s1.c_2.unwrap(horizontalAlignment))
        }
        // The changed argument is ignored and the block gets 0, unlike the compiled
        // columnMeasurePolicy, which receives the caller's changed flags.
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return t_2(policy!!)
    }
}
