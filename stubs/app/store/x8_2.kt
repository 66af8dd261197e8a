// Stand-in for material3's TextKt under its second lost name (the same class as x0.x8_2): b = Text, a =
// ProvideTextStyle; hands on to x0.x8_2 and so to the real material3 Text.
package app.store

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object x8_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) = x0.x8_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults
    )

    @JvmStatic
    fun a(style: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = x0.x8_2.a(style, content, composer, changed)

    // b with the colour, and the font size, as Compose values (callers written in Kotlin): packed as the compiled
    // call passes them and handed on to b.
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) = b(
        text, modifier, color.value.toLong(), pack(fontSize), fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults
    )

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) = b(
        text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults
    )

    // A TextUnit as the compiled call packs it: the unit type in bits 32-39 (1 sp, 2 em), the value's float bits below.
    private fun pack(size: TextUnit): Long {
        val type = when (size.type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> return 0L
        }
        return type or (size.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
