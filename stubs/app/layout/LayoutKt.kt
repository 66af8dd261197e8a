// Stand-in for foundation-layout's PaddingKt and Spacer under a readable look-alike name: padding(values),
// paddingAll(dp), paddingSides(start, top, end, bottom, default mask), paddingSymmetric(horizontal, vertical,
// default mask), spacer(composer, modifier); hands on to z.c_2.
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutKt {
    @JvmStatic fun padding(modifier: Modifier, values: PaddingValues): s1.q_2 = z.c_2.x(modifier, values)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): s1.q_2 = z.c_2.y(modifier, all)
    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): s1.q_2 =
        z.c_2.C(modifier, start, top, end, bottom, mask)
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): s1.q_2 =
        z.c_2.A(modifier, horizontal, vertical, mask)
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = z.c_2.g(composer, modifier)
}
