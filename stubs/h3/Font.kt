// Stand-in for Compose ui-text's Font under a readable look-alike name: a resource font (resource id, weight, style
// 0 normal / 1 italic).
package h3

import androidx.compose.ui.text.font.FontStyle

class Font(resId: Int, weight: s_2?, style: Int) : y_2(
    androidx.compose.ui.text.font.Font(resId, weight?.real ?: androidx.compose.ui.text.font.FontWeight.Normal,
        if (style == 1) FontStyle.Italic else FontStyle.Normal)
)
