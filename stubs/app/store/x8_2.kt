// Stand-in for material3's TextKt under its second lost name (the same class as x0.x8_2): b = Text, a =
// ProvideTextStyle; hands on to x0.x8_2 and so to the real material3 Text.
package app.store

import androidx.compose.ui.Modifier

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
}
