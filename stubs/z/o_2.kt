// Stand-in for foundation-layout's BoxKt under its lost name: d = maybeCachedBoxMeasurePolicy(alignment,
// propagateMinConstraints), a = Box(modifier) with no content.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object o_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): q2.p0_2 =
        q2.p0_2.of(maybeCachedBoxMeasurePolicy(s1.d_2.unwrap(alignment), propagateMinConstraints))

    /**
     * changed is ignored: the block always runs with 0, not the caller's flags as in the library
     * call.
     */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        val m = s1.q_2.unwrap(modifier)
        val block: @Composable () -> Unit = { Box(m) }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
