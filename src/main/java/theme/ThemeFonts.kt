package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.solleza.strengthbuilder.R

/**
 * ThemeTypography's font families as Compose reads them: the mono family of labels and captions (labelLarge's),
 * the display family of the large figures (Bebas Neue) and the weight of the theme's labels. The Compose screens
 * that name ThemeTypography read it here.
 */
object ThemeFonts {
    val typography: FontFamily = FontFamily(Font(R.font.dm_mono))
    val fontFamily: FontFamily = typography
    val displayFont: FontFamily = FontFamily(Font(R.font.bebas_neue))
    val fontWeight: FontWeight = FontWeight.Medium
}
