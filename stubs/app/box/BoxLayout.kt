// Stand-in for foundation-layout's Box measure policy under a readable look-alike name: measurePolicy =
// maybeCachedBoxMeasurePolicy, handing on to z.o_2.d.
package app.box

import androidx.compose.ui.Alignment

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = z.o_2.d(alignment, propagateMinConstraints)
}
