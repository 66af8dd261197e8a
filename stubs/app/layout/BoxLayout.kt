// Stand-in for foundation-layout's maybeCachedBoxMeasurePolicy under a readable look-alike name: hands on to z.o_2.
package app.layout

import androidx.compose.ui.Alignment

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = z.o_2.d(alignment, propagateMinConstraints)
}
