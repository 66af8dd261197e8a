// Stand-in for Compose ui-text's ParagraphStyle under its lost name, as the decompiled code sees its fields:
// a textAlign, b textDirection, c lineHeight (packed), d textIndent, e platformStyle, f lineHeightStyle, g lineBreak,
// h hyphens, i textMotion; real = the real ParagraphStyle.
package d3

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextIndent

class t_2(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Long, @JvmField val d: o3.q_2?, @JvmField val e: v_2?,
    @JvmField val f: o3.i?, @JvmField val g: Int, @JvmField val h: Int, @JvmField val i: o3.s_2?,
) {
    val real: ParagraphStyle
        get() = ParagraphStyle(
            o3.k_2.toReal(a), o3.m_2.toReal(b), p3.o_2.toReal(c),
            d?.let { TextIndent(p3.o_2.toReal(it.a), p3.o_2.toReal(it.b)) }, e?.real, f?.real, o3.e_2.toReal(g), o3.d_2.toReal(h),
            i?.real)

    override fun equals(other: Any?): Boolean = other is t_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun of(p: ParagraphStyle): t_2 = t_2(
            p.textAlign.hashCode(), p.textDirection.hashCode(), p3.o_2.pack(p.lineHeight),
            p.textIndent?.let { o3.q_2(p3.o_2.pack(it.firstLine), p3.o_2.pack(it.restLine)) },
            p.platformStyle?.let { v_2.of(it) }, p.lineHeightStyle?.let { o3.i(it) }, p.lineBreak.hashCode(), p.hyphens.hashCode(),
            p.textMotion?.let { o3.s_2(it) })
    }
}
