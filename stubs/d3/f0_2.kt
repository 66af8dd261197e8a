// Stand-in for Compose ui-text's SpanStyle under its lost name, as the decompiled code sees its fields: a foreground,
// b fontSize, c fontWeight, d fontStyle, e fontSynthesis, f fontFamily, g fontFeatureSettings, h letterSpacing,
// i baselineShift, j textGeometricTransform, k localeList, l background, m textDecoration, n shadow, o platformStyle,
// p drawStyle (text units and colours packed); real = the real SpanStyle.
package d3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform

class f0_2(
    @JvmField val a: o3.o_2, @JvmField val b: Long, @JvmField val c: h3.s_2?, @JvmField val d: h3.o_2?,
    @JvmField val e: h3.p_2?, @JvmField val f: h3.i?, @JvmField val g: String?, @JvmField val h: Long,
    @JvmField val i: o3.a_2?, @JvmField val j: o3.p_2?, @JvmField val k: k3.b_2?, @JvmField val l: Long,
    @JvmField val m: o3.l_2?, @JvmField val n: z1.m0_2?, @JvmField val o: w_2?, @JvmField val p: b2.e_2?,
) {
    /**
     * Builds a new SpanStyle from the stored fields on every read, so equals and hashCode build a
     * SpanStyle each time they run, whereas the library's SpanStyle keeps its values and compares
     * them directly.
     */
    val real: SpanStyle
        get() {
            val brush = a.c()
            return if (brush != null) SpanStyle(
                brush.real, a.a(), p3.o_2.toReal(b), c?.real, d?.let { if (it.a == 1) FontStyle.Italic else FontStyle.Normal }, e?.let { synthesis(it.a) },
                f?.real, g, p3.o_2.toReal(h), i?.let { BaselineShift(it.a) }, j?.let { TextGeometricTransform(it.a, it.b) },
                k?.real, z1.s_2.toReal(l), m?.real, n?.real, o?.real, p?.real)
            else SpanStyle(
                z1.s_2.toReal(a.b()), p3.o_2.toReal(b), c?.real, d?.let { if (it.a == 1) FontStyle.Italic else FontStyle.Normal }, e?.let { synthesis(it.a) },
                f?.real, g, p3.o_2.toReal(h), i?.let { BaselineShift(it.a) }, j?.let { TextGeometricTransform(it.a, it.b) },
                k?.real, z1.s_2.toReal(l), m?.real, n?.real, o?.real, p?.real)
        }

    override fun equals(other: Any?): Boolean = other is f0_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        private fun synthesis(v: Int) = listOf(FontSynthesis.None, FontSynthesis.Weight, FontSynthesis.Style, FontSynthesis.All)
            .firstOrNull { it.hashCode() == v } ?: FontSynthesis.All

        @JvmStatic
        fun of(s: SpanStyle): f0_2 = f0_2(
            o3.o_2.of(s.color, s.brush, s.alpha), p3.o_2.pack(s.fontSize), s.fontWeight?.let { h3.s_2.of(it) },
            s.fontStyle?.let { h3.o_2(it.hashCode()) }, s.fontSynthesis?.let { h3.p_2(it.hashCode()) },
            s.fontFamily?.let { h3.i.of(it) }, s.fontFeatureSettings, p3.o_2.pack(s.letterSpacing),
            s.baselineShift?.let { o3.a_2(it.multiplier) }, s.textGeometricTransform?.let { o3.p_2(it.scaleX, it.skewX) },
            s.localeList?.let { k3.b_2(it) }, if (s.background == Color.Unspecified) z1.s_2.g else z1.s_2.pack(s.background),
            s.textDecoration?.let { o3.l_2.of(it) }, s.shadow?.let { z1.m0_2.of(it) }, s.platformStyle?.let { w_2(it) },
            s.drawStyle?.let { b2.e_2.of(it) })
    }
}
