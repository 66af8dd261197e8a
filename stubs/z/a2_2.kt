// Stand-in for foundation-layout's SizeKt under its lost name (sizes in dp; a trailing mask marks defaulted
// parameters): d fillMaxSize, f fillMaxWidth, h height, i heightIn, o size, p size(width, height), r sizeIn,
// s width, t widthIn(max), v wrapContentSize(align).
package z

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import s1.q_2

object a2_2 {
    private fun m(modifier: Modifier) = q_2.unwrap(modifier)
    private fun dp(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp.Unspecified else Dp(v)

    @JvmStatic fun d(modifier: Modifier, fraction: Float): q_2 = q_2.of(m(modifier).fillMaxSize(fraction))
    @JvmStatic fun f(modifier: Modifier, fraction: Float): q_2 = q_2.of(m(modifier).fillMaxWidth(fraction))
    @JvmStatic fun h(modifier: Modifier, height: Float): q_2 = q_2.of(m(modifier).height(Dp(height)))
    @JvmStatic fun o(modifier: Modifier, size: Float): q_2 = q_2.of(m(modifier).size(Dp(size)))
    @JvmStatic fun p(modifier: Modifier, width: Float, height: Float): q_2 = q_2.of(m(modifier).size(Dp(width), Dp(height)))
    @JvmStatic fun s(modifier: Modifier, width: Float): q_2 = q_2.of(m(modifier).width(Dp(width)))
    @JvmStatic fun h(modifier: Modifier, height: Int): q_2 = h(modifier, height.toFloat())
    @JvmStatic fun o(modifier: Modifier, size: Int): q_2 = o(modifier, size.toFloat())
    @JvmStatic fun s(modifier: Modifier, width: Int): q_2 = s(modifier, width.toFloat())
    @JvmStatic fun t(modifier: Modifier, max: Float): q_2 = q_2.of(m(modifier).widthIn(max = Dp(max)))

    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): q_2 =
        q_2.of(m(modifier).heightIn(dp(min, mask, 1), dp(max, mask, 2)))

    /**
     * Unlike foundation's sizeIn, this form has no maxHeight argument and always passes
     * Dp.Unspecified for it.
     */
    @JvmStatic
    fun r(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): q_2 =
        q_2.of(m(modifier).sizeIn(dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), Dp.Unspecified))

    /**
     * The mask is ignored, so align is used even when it is marked as defaulted, whereas
     * foundation's defaulting form substitutes Alignment.Center.
     */
    @JvmStatic
    fun v(modifier: Modifier, align: Alignment, mask: Int): q_2 =
        q_2.of(m(modifier).wrapContentSize(s1.d_2.unwrap(align)))
}
