package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.solleza.strengthbuilder.R

/**
 * The app's font families: the mono family of small labels and captions (the one the theme's
 * labelLarge uses, ComposeFonts.typography) and the display family of the large figures.
 * app.theme.AppFonts gives the same to the decompiled callers.
 */
object AppFonts {
    val Main: FontFamily = ComposeFonts.typography
    val family: FontFamily = Main
    val display: FontFamily = FontFamily(Font(R.font.bebas_neue))

    // The names the Compose screens read through their ThemeTypography import: the mono label
    // family (ThemeTypography.typography) and the weight of the theme's labels (Medium).
    val typography: FontFamily = Main
    val fontWeight: FontWeight = FontWeight.Medium
}
