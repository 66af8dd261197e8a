// Stand-in for foundation-layout's maybeCachedBoxMeasurePolicy and Box(modifier) under a readable look-alike name.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BoxKt {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
        measure.MeasurePolicy(q2.p0_2.unwrap(app.layout.BoxLayout.measurePolicy(alignment, propagateMinConstraints)))

    /**
     * Ignores changed and invokes the content with 0, where the library's Box(modifier) receives
     * the caller's changed bits.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun box(modifier: Modifier, composer: Composer, changed: Int) =
        (@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Box(s1.q_2.unwrap(modifier)) } as Function2<Composer, Int, Unit>)
            .invoke(composer, 0)
}
