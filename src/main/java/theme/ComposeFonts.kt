package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.solleza.R

/** ThemeTypography's font families for Compose callers, as Compose FontFamily values. */
object ComposeFonts {
    /** The mono family (DM Mono) that ThemeTypography calls typography. */
    val typography: FontFamily = FontFamily(Font(R.font.dm_mono))
}
