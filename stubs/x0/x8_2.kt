// Stand-in for material3's TextKt under its lost name: b = Text(text, modifier, color, fontSize, fontWeight,
// fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) with the compiled
// composer / changed / default-mask tail; a = ProvideTextStyle. Hands on to the real material3 Text.
package x0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object x8_2 {
    // Default-mask bits follow the compiled Text: 0 text, 1 modifier, 2 color, 4 fontSize, 6 fontWeight,
    // 7 fontFamily, 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines,
    // 15 minLines, 17 style.
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        val d = defaults
        val realModifier = mod(if (d.isDefault(1)) null else modifier)
        val realColor = colorOr(d, 2, color, Color.Unspecified)
        val realSize = if (d.isDefault(4)) TextUnit.Unspecified else textUnit(fontSize)
        val realWeight = if (d.isDefault(6)) null else fontWeightOf(fontWeight)
        val realFamily = if (d.isDefault(7)) null else fontFamilyOf(fontFamily)
        val realSpacing = if (d.isDefault(8)) TextUnit.Unspecified else textUnit(letterSpacing)
        val realAlign = if (d.isDefault(10)) null else textAlignOf(textAlign)
        val realLineHeight = if (d.isDefault(11)) TextUnit.Unspecified else textUnit(lineHeight)
        val realOverflow = if (d.isDefault(12)) TextOverflow.Clip else textOverflowOf(overflow)
        val realSoftWrap = if (d.isDefault(13)) true else softWrap
        val realMaxLines = if (d.isDefault(14)) Int.MAX_VALUE else maxLines
        val realMinLines = if (d.isDefault(15)) 1 else minLines
        val realStyle = if (d.isDefault(17)) null else textStyleOf(style)
        composer.compose {
            Text(
                text, realModifier, realColor, realSize, fontWeight = realWeight, fontFamily = realFamily,
                letterSpacing = realSpacing, textAlign = realAlign, lineHeight = realLineHeight,
                overflow = realOverflow, softWrap = realSoftWrap, maxLines = realMaxLines, minLines = realMinLines,
                style = realStyle ?: LocalTextStyle.current
            )
        }
    }

    // ProvideTextStyle(value, content)
    @JvmStatic
    fun a(style: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val realStyle = textStyleOf(style)
        val body = slotOrEmpty(content)
        composer.compose {
            if (realStyle == null) body() else ProvideTextStyle(realStyle, body)
        }
    }
}
