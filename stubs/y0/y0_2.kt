// Stand-in for material3's ProvideContentColorTextStyle under a second lost name (the same function as y0.i.b):
// the compiled form with composer and changed flags, and the composable form.
package y0

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object y0_2 {
    @JvmStatic
    fun b(contentColor: Long, textStyle: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        i.b(contentColor, textStyle, content, composer, changed)

    @Composable
    @JvmStatic
    fun b(contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) = i.b(contentColor, textStyle, content)
}
