package theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.solleza.R

/** The app's monospaced label font (DM Mono), the family ThemeTypography gives its labels. */
val AppFontFamily: FontFamily = FontFamily(Font(R.font.dm_mono))
