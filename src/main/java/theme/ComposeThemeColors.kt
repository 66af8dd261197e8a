package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * ThemeColors as the Compose screens read it, through their ThemeColors import: ComposeColors' palette
 * (Compose Colors instead of packed Longs) plus the getter forms some screens call, without a composer
 * argument (getBodyWeight() is the main text colour, onBackground; getBodyFontSize() the muted one,
 * onSurfaceVariant; getTextColor() text on a surface).
 */
object ComposeThemeColors {
    val primaryColor = ComposeColors.primaryColor
    val secondaryColor = ComposeColors.secondaryColor
    val tertiaryColor = ComposeColors.tertiaryColor
    val surfaceColor = ComposeColors.surfaceColor
    val errorColor = ComposeColors.errorColor
    val backgroundColor = ComposeColors.backgroundColor

    @JvmName("primaryColorOf") fun getPrimaryColor(): Color = primaryColor
    @JvmName("secondaryColorOf") fun getSecondaryColor(): Color = secondaryColor
    @JvmName("tertiaryColorOf") fun getTertiaryColor(): Color = tertiaryColor
    @JvmName("errorColorOf") fun getErrorColor(): Color = errorColor

    @get:JvmName("bodyWeightColor")
    val bodyWeight: Color @Composable get() = ComposeColors.bodyWeight
    @Composable fun getBodyWeight(): Color = ComposeColors.bodyWeight

    @get:JvmName("bodyFontSizeColor")
    val bodyFontSize: Color @Composable get() = ComposeColors.bodyFontSize
    @Composable fun getBodyFontSize(): Color = ComposeColors.bodyFontSize

    @Composable fun getTextColor(): Color = MaterialTheme.colorScheme.onSurface

    val onPrimaryColor: Color @Composable get() = ComposeColors.onPrimaryColor
    val cardColor: Color @Composable get() = ComposeColors.cardColor
    val bodyColor: Color @Composable get() = ComposeColors.bodyColor
}
