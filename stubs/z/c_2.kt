// Stand-in for a lost-name class joining foundation-layout's PaddingKt, SpacerKt, OffsetKt, FlowLayoutKt and
// WindowInsetsPaddingKt (dp values; a trailing mask marks defaulted parameters): y padding(all), z padding(horizontal,
// vertical), A its defaulting form, B padding(start, top, end, bottom), C its defaulting form, x padding(values),
// e PaddingValues(start, top, end, bottom), I padding(values) with f = no padding, J windowInsetsPadding,
// H imePadding, u offset { }, g Spacer, a FlowRow.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import s1.q_2

object c_2 {
    private fun m(modifier: Modifier) = q_2.unwrap(modifier)
    private fun dp(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) Dp(0f) else Dp(v)

    @JvmField
    val f: p1_2 = r1_2(0f, 0f, 0f, 0f)

    @JvmStatic fun y(modifier: Modifier, all: Float): q_2 = q_2.of(m(modifier).padding(Dp(all)))

    @JvmStatic
    fun z(modifier: Modifier, horizontal: Float, vertical: Float): q_2 =
        q_2.of(m(modifier).padding(Dp(horizontal), Dp(vertical)))

    @JvmStatic
    fun A(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): q_2 =
        q_2.of(m(modifier).padding(dp(horizontal, mask, 1), dp(vertical, mask, 2)))

    @JvmStatic
    fun B(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): q_2 =
        q_2.of(m(modifier).padding(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    @JvmStatic
    fun C(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): q_2 =
        q_2.of(m(modifier).padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8)))

    @JvmStatic
    fun x(modifier: Modifier, values: PaddingValues): q_2 = q_2.of(m(modifier).padding(values))

    @JvmStatic
    fun e(start: Float, top: Float, end: Float, bottom: Float): p1_2 = r1_2(start, top, end, bottom)

    @JvmStatic
    fun I(modifier: Modifier, values: PaddingValues): q_2 = q_2.of(m(modifier).padding(values))

    @JvmStatic
    fun J(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets): q_2 =
        q_2.of(m(modifier).windowInsetsPadding(k2_2.unwrap(insets)))

    @JvmStatic
    fun H(modifier: Modifier): q_2 = q_2.of(m(modifier).imePadding())

    // offset { }: the block gets the density as a p3.c_2 and gives a p3.j_2.
    @JvmStatic
    fun u(modifier: Modifier, offset: Function1<*, *>): q_2 = q_2.of(m(modifier).offset {
        ((offset as Function1<Any?, Any?>).invoke(p3.c_2.of(this)) as p3.j_2).real
    })

    @JvmStatic
    fun g(composer: Composer, modifier: Modifier) {
        val mod = m(modifier)
        val block: @Composable () -> Unit = { Spacer(mod) }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    // FlowRow(modifier, horizontalArrangement, verticalArrangement, overflow, maxItemsInEachRow, maxLines, content,
    // composer, changed, defaults)
    @JvmStatic
    fun a(modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
          overflow: Any?, maxItemsInEachRow: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer,
          changed: Int, defaults: Int) {
        val c = content as Function3<Any?, Any?, Any?, Any?>
        val mod = if (defaults and 1 != 0 || modifier == null) Modifier else m(modifier)
        val h = if (defaults and 2 != 0 || horizontalArrangement == null) Arrangement.Start else f_2.unwrap(horizontalArrangement)
        val v = if (defaults and 4 != 0 || verticalArrangement == null) Arrangement.Top else h_2.unwrap(verticalArrangement)
        val items = if (defaults and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow
        val lines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines
        val body = { scope: FlowRowScope, cc: Composer, ch: Int -> c.invoke(scope, c1.m0_2.of(cc), ch); Unit }
        val block: @Composable () -> Unit = {
            FlowRow(mod, h, v, items, lines, content = body as (@Composable FlowRowScope.() -> Unit))
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    // Kotlin callers write whole dp values as Int.
    @JvmStatic
    fun z(modifier: Modifier, horizontal: Int, vertical: Int): q_2 = z(modifier, horizontal.toFloat(), vertical.toFloat())
}
