package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.solleza.strengthbuilder.R

/**
 * The app's font families as Compose FontFamily values: the mono family of small labels and captions (the one the
 * theme's labelLarge uses, ThemeTypography.typography) and the display family of the large figures. The Compose
 * screens' ThemeTypography and ThemeFonts imports point here; app.theme.AppFonts gives the same to the decompiled
 * callers.
 */
object AppFonts {
    val Main: FontFamily = FontFamily(Font(R.font.dm_mono))
    val family: FontFamily = Main
    val fontFamily: FontFamily = Main
    val display: FontFamily = FontFamily(Font(R.font.bebas_neue))
    val displayFont: FontFamily = display

    // The names the Compose screens read through their ThemeTypography import: the mono label
    // family (ThemeTypography.typography) and the weight of the theme's labels (Medium).
    val typography: FontFamily = Main
    val fontWeight: FontWeight = FontWeight.Medium

    // The names the cards read through their ThemeFonts import: ThemeTypography's only family, the mono one.
    val primary: FontFamily = Main
    val Label: FontFamily = Main
}
