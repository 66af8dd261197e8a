// Stand-in for Compose ui-text's PlatformParagraphStyle under its lost name: (emojiSupportMatch, includeFontPadding);
// a = includeFontPadding, b = emojiSupportMatch; c = Default.
@file:Suppress("DEPRECATION")

package d3

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.EmojiSupportMatch

class v_2(@JvmField val b: Int, @JvmField val a: Boolean) {
    /**
     * A code matching none of the three listed kinds quietly becomes Default, whereas
     * PlatformParagraphStyle takes an EmojiSupportMatch value directly.
     */
    val real: PlatformParagraphStyle get() = PlatformParagraphStyle(listOf(EmojiSupportMatch.Default, EmojiSupportMatch.None, EmojiSupportMatch.All).firstOrNull { it.hashCode() == b } ?: EmojiSupportMatch.Default, a)

    override fun equals(other: Any?): Boolean = other is v_2 && other.a == a && other.b == b
    override fun hashCode(): Int = 31 * b + a.hashCode()

    companion object {
        @JvmField
        val c: v_2 = of(PlatformParagraphStyle.Default)

        @JvmStatic
        fun of(p: PlatformParagraphStyle): v_2 = v_2(p.emojiSupportMatch.hashCode(), p.includeFontPadding)
    }
}
