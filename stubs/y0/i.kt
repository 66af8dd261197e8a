// Stand-in for material3's merged internal helpers under their lost name: b = ProvideContentColorTextStyle
// (the compiled form with composer and changed flags, and the composable form), k = stringResource for
// material3's own strings.
package y0

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import x0.color
import x0.compose
import x0.composeValue
import x0.slotOrEmpty
import x0.textStyleOf

object i {
    @JvmStatic
    fun b(contentColor: Long, textStyle: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = color(contentColor)
        val style = textStyleOf(textStyle) ?: TextStyle.Default
        val body = slotOrEmpty(content)
        composer.compose { b(c, style, body) }
    }

    @Composable
    @JvmStatic
    fun b(contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) {
        val merged = LocalTextStyle.current.merge(textStyle)
        CompositionLocalProvider(LocalContentColor provides contentColor, LocalTextStyle provides merged, content = content)
    }

    @JvmStatic
    fun k(id: Int, composer: androidx.compose.runtime.Composer): String = composer.composeValue { stringResource(id) }
}
