// Stand-in for foundation-layout's Spacer, padding, height and weight under readable look-alike names (LayoutKt,
// SizeKt, LayoutWeightElement, RowWeight), handed on to the real ones.
package layout

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ui.Modifier2

object LayoutKt {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = z.c_2.g(composer, modifier)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier2 =
        Modifier2.of(s1.q_2.unwrap(modifier).padding(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    // padding(horizontal, vertical, default mask)
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier2 =
        Modifier2.of(app.layout.LayoutKt.paddingSymmetric(modifier, horizontal, vertical, mask))

    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier2 = Modifier2.of(s1.q_2.unwrap(modifier).aspectRatio(ratio))

    // windowInsetsPadding(WindowInsets.statusBars / navigationBars)
    @JvmField val statusBars = 0
    @JvmField val navigationBars = 1

    /**
     * Takes an int code where the library's windowInsetsPadding takes a WindowInsets object; any
     * code other than 0, not just 1, gives navigation-bar padding.
     */
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: Int): Modifier2 = Modifier2.of(
        if (insets == statusBars) s1.q_2.unwrap(modifier).statusBarsPadding() else s1.q_2.unwrap(modifier).navigationBarsPadding()
    )
}

object SizeKt {
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier2 = Modifier2.of(s1.q_2.unwrap(modifier).height(Dp(height)))

    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier2 = Modifier2.of(app.layout.SizeKt.fillMaxSize(modifier, fraction))
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier2 = Modifier2.of(app.layout.SizeKt.fillMaxWidth(modifier, fraction))
}

class LayoutWeightElement(weight: Float, fill: Boolean) : s1.ModifierWrapper(z.f1_2(weight, fill).real)

object RowWeight {
    @JvmStatic
    fun fill(): Modifier = LayoutWeightElement(1f, true)
}

/** ButtonDefaults.ContentPadding's type. */
class PaddingValues(real: androidx.compose.foundation.layout.PaddingValues) : androidx.compose.foundation.layout.PaddingValues by real
