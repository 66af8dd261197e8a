// Stand-in for Compose ui-text's TextStyle under its lost name: holds the real TextStyle (real). Built like
// TextStyle's defaulting constructor (colour, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
// textAlign, lineHeight, mask of defaulted parameters in TextStyle's order) or from a span and a paragraph style;
// a = its span style, b = its paragraph style; static a = copy in the same shape.
package d3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

open class n0_2 private constructor(@JvmField val real: TextStyle, unused: Unit) {
    constructor(color: Long, fontSize: Long, fontWeight: h3.s_2?, fontFamily: h3.i?, letterSpacing: Long,
                textDecoration: o3.l_2?, textAlign: Int, lineHeight: Long, mask: Int) :
        this(build(TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, mask), Unit)

    constructor(spanStyle: f0_2, paragraphStyle: t_2) :
        this(TextStyle.Default.merge(spanStyle.real).merge(paragraphStyle.real), Unit)

    val a: f0_2 get() = f0_2.of(real.toSpanStyle())
    val b: t_2 get() = t_2.of(real.toParagraphStyle())
    fun b(): Long = z1.s_2.pack(real.color)

    override fun equals(other: Any?): Boolean = other is n0_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun of(style: TextStyle): n0_2 = n0_2(style, Unit)

        @JvmStatic
        fun a(style: n0_2, color: Long, fontSize: Long, fontWeight: h3.s_2?, fontFamily: h3.i?, letterSpacing: Long,
              lineHeight: Long, textDecoration: o3.l_2?, mask: Int): n0_2 =
            of(build(style.real, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, 0, lineHeight,
                mask or (1 shl 15)))

        // Applies the given values over base, skipping the ones the mask marks as defaulted: bit 0 colour, 1 fontSize,
        // 2 fontWeight, 5 fontFamily, 7 letterSpacing, 12 textDecoration, 15 textAlign, 17 lineHeight.
        private fun build(base: TextStyle, color: Long, fontSize: Long, fontWeight: h3.s_2?, fontFamily: h3.i?,
                          letterSpacing: Long, textDecoration: o3.l_2?, textAlign: Int, lineHeight: Long, mask: Int): TextStyle {
            fun given(bit: Int) = mask and (1 shl bit) == 0
            return base.copy(
                color = if (given(0)) z1.s_2.toReal(color) else base.color,
                fontSize = if (given(1)) p3.o_2.toReal(fontSize) else base.fontSize,
                fontWeight = if (given(2)) fontWeight?.real else base.fontWeight,
                fontFamily = if (given(5)) fontFamily?.real else base.fontFamily,
                letterSpacing = if (given(7)) p3.o_2.toReal(letterSpacing) else base.letterSpacing,
                textDecoration = if (given(12)) textDecoration?.real else base.textDecoration,
                textAlign = if (given(15)) o3.k_2.toReal(textAlign) else base.textAlign,
                lineHeight = if (given(17)) p3.o_2.toReal(lineHeight) else base.lineHeight,
            )
        }
    }
}
