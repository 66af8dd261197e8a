package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * ThemeColors as the Compose screens read it, through their ThemeColors import: the same palette as
 * Compose Colors instead of packed Longs, and the theme-following colours without a composer
 * argument. The names are ThemeColors' (bodyWeight is the main text colour, onBackground;
 * bodyFontSize the muted one, onSurfaceVariant), so Java and Kotlin callers see one palette.
 */
object ComposeThemeColors {
    val primaryColor = Color(ThemeColors.primaryColor.toULong())
    val secondaryColor = Color(ThemeColors.secondaryColor.toULong())
    val tertiaryColor = Color(ThemeColors.tertiaryColor.toULong())
    val surfaceColor = Color(ThemeColors.surfaceColor.toULong())
    val errorColor = Color(ThemeColors.errorColor.toULong())
    val backgroundColor = Color(ThemeColors.backgroundColor.toULong())

    @JvmName("primaryColorOf") fun getPrimaryColor(): Color = primaryColor
    @JvmName("secondaryColorOf") fun getSecondaryColor(): Color = secondaryColor
    @JvmName("tertiaryColorOf") fun getTertiaryColor(): Color = tertiaryColor
    @JvmName("errorColorOf") fun getErrorColor(): Color = errorColor

    /** Main text. */
    @get:JvmName("bodyWeightColor")
    val bodyWeight: Color @Composable get() = MaterialTheme.colorScheme.onBackground
    @Composable fun getBodyWeight(): Color = bodyWeight

    /** Muted text. */
    @get:JvmName("bodyFontSizeColor")
    val bodyFontSize: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun getBodyFontSize(): Color = bodyFontSize

    /** Text on a surface. */
    @Composable fun getTextColor(): Color = MaterialTheme.colorScheme.onSurface

    /** Content on the primary colour. */
    val onPrimaryColor: Color @Composable get() = MaterialTheme.colorScheme.onPrimary

    /** Card surfaces. */
    val cardColor: Color @Composable get() = MaterialTheme.colorScheme.surfaceContainerLow

    /** The screen background. */
    val bodyColor: Color @Composable get() = MaterialTheme.colorScheme.background
}
