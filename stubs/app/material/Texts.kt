// Stand-ins for material3's Text, LocalTypography, Typography and LinearProgressIndicator under readable look-alike
// names: Text is app.store.TextComposables, the typography to o9_2/n9_2, the progress bar to the real composable.
@file:Suppress("UNCHECKED_CAST")

package app.material

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Text: the same look-alike as app.store.TextComposables (text = Text).
typealias Texts = app.store.TextComposables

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
