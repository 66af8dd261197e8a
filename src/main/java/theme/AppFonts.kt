package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.solleza.strengthbuilder.R

/**
 * The app's font families: the mono family of small labels and captions (the one the theme's
 * labelLarge uses) and the display family of the large figures. app.theme.AppFonts gives the same
 * to the decompiled callers.
 */
object AppFonts {
    val Main: FontFamily = FontFamily(Font(R.font.dm_mono))
    val family: FontFamily = Main
    val display: FontFamily = FontFamily(Font(R.font.bebas_neue))
}
