// Stand-ins for material3's Text, LocalTypography, Typography and LinearProgressIndicator under readable look-alike
// names: Text hands on to app.store.x8_2.b, the typography to o9_2/n9_2, the progress bar to the real composable.
@file:Suppress("UNCHECKED_CAST")

package app.material

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = app.store.x8_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults
    )
}

object Typographies {
    // LocalTypography; consuming it gives the theme's typography as a TypographySet.
    @JvmField val local = app.store.o9_2.a.real
}

typealias TypographySet = app.store.n9_2

object ProgressIndicators {
    // LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); the
    // stroke cap, gap and stop indicator keep the library's defaults.
    @JvmStatic
    fun linear(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int
    ) {
        val content: @Composable () -> Unit = {
            LinearProgressIndicator(progress, modifier ?: Modifier, color = Color(color.toULong()), trackColor = Color(trackColor.toULong()))
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
