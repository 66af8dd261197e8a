package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The app's named colours: the fixed brand and status colours, and the text and surface colours that follow
 * the current theme (light or dark). The same palette as ThemeColors and the theme's colour schemes.
 * Decompiled callers, which take colours as packed Longs, read the same palette through app.theme.AppColors.
 */
object AppColors {
    // Brand: the lime accent (the theme's primary); borders and the subtle grey as on the black background; the
    // surfaces of dialogs, fields, chips and cards and their text after the theme, as ThemeColors reads them.
    val accent = Color(ThemeColors.primaryColor.toULong())
    @get:JvmName("getAccentStatus") val Accent = accent
    val surface: Color @Composable get() = MaterialTheme.colorScheme.surfaceVariant
    val border = Color(0xFF3A3A3A)
    val textPrimary: Color @Composable get() = MaterialTheme.colorScheme.onSurface
    val textSecondary: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    val subtle = Color(0xFF7A7A7A)
    val chipBackground: Color @Composable get() = MaterialTheme.colorScheme.surfaceVariant
    val cardBackground: Color @Composable get() = MaterialTheme.colorScheme.surfaceVariant
    val onAccent = Color(0xFF10210A)
    val error = Color(0xFFFF6B6B)
    val primary = accent

    // Statuses of reports, feedback and friend requests; a feedback item's as the walker's own feedback page
    // (SharedHelpers.FeedbackCard) shows them: open in the error colour, in progress in the secondary one.
    val Pending = Color(0xFFFFB74D)
    val Open = Color(ThemeColors.errorColor.toULong())
    val InProgress = Color(ThemeColors.secondaryColor.toULong())

    // --- colours that follow the theme ---
    @Composable fun text(): Color = MaterialTheme.colorScheme.onSurface
    @Composable fun mutedText(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun surface(): Color = MaterialTheme.colorScheme.surfaceVariant

    // --- the palette as the Compose screens read it through ThemeColors (their import points here) ---
    // The five brand colours of ThemeColors as Colors: lime, lavender, salmon, pink, sky blue.
    @get:JvmName("getPrimaryColorValue") val primaryColor = accent
    @get:JvmName("getSecondaryColorValue") val secondaryColor = Color(ThemeColors.secondaryColor.toULong())
    @get:JvmName("getTertiaryColorValue") val tertiaryColor = Color(ThemeColors.tertiaryColor.toULong())
    val highlight = Color(ThemeColors.surfaceColor.toULong())
    @get:JvmName("getErrorColorValue") val errorColor = Color(ThemeColors.errorColor.toULong())
    val surfaceColor = highlight
    val secondary = secondaryColor
    val tertiary = tertiaryColor
    val warning = tertiaryColor
    val danger = error

    @Composable fun primaryColor(): Color = primaryColor
    @Composable fun secondaryColor(): Color = secondaryColor
    @Composable fun tertiaryColor(): Color = tertiaryColor
    @Composable fun errorColor(): Color = errorColor
    fun getPrimaryColor(): Color = primaryColor
    fun getTertiaryColor(): Color = tertiaryColor
    fun getErrorColor(): Color = errorColor

    // Text and surfaces that follow the theme, as ThemeColors' composer getters read them: main text on the
    // background, muted text on surface variants.
    @Composable fun getBodyWeight(): Color = MaterialTheme.colorScheme.onBackground
    @Composable fun getBodyFontSize(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun textPrimary(): Color = MaterialTheme.colorScheme.onBackground
    @Composable fun textSecondary(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun getTextColor(): Color = MaterialTheme.colorScheme.onBackground
    @Composable fun getSecondaryColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun getHeadingColor(): Color = MaterialTheme.colorScheme.onBackground
    @Composable fun titleColor(): Color = MaterialTheme.colorScheme.onBackground
    @Composable fun bodyColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
    @Composable fun surfaceColor(): Color = MaterialTheme.colorScheme.surfaceVariant
    @Composable fun screenBackground(): Color = MaterialTheme.colorScheme.background

    // The same as properties, as ThemeColors' composer getters read them (bodyWeight = getBodyWeight, main text;
    // bodyFontSize = getBodyFontSize, muted text), the colours of the scheme's background and cards, and the content
    // on the primary colour, the fixed lime (onAccent in both themes, as the first commit's GiftCard draws its Open).
    @get:JvmName("bodyWeightColor")
    val bodyWeight: Color @Composable get() = MaterialTheme.colorScheme.onBackground
    @get:JvmName("bodyFontSizeColor")
    val bodyFontSize: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    val bodyColor: Color @Composable get() = MaterialTheme.colorScheme.background
    val cardColor: Color @Composable get() = MaterialTheme.colorScheme.surfaceContainerLow
    val onPrimaryColor: Color get() = onAccent

    // --- for decompiled content that holds a composer but is no composable itself (the profile's buttons) ---
    // The accent under the name those buttons read, and the theme's muted text and label colours read through
    // the composer they were handed.
    val accentColor = accent
    fun getBodyFontSize(composer: Composer): Color = schemeOf(composer).onSurfaceVariant
    fun getLabelColor(composer: Composer): Color = schemeOf(composer).onBackground

    private val currentScheme: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }

    @Suppress("UNCHECKED_CAST")
    private fun schemeOf(composer: Composer): ColorScheme =
        (currentScheme as Function2<Composer, Int, ColorScheme>).invoke(composer, 0)

    // The theme's surface and text colours read through the composer that decompiled card content is handed (the
    // settings cards): surface variant, main text on the background, muted text.
    fun surface(composer: Composer): Color = schemeOf(composer).surfaceVariant
    fun textPrimary(composer: Composer): Color = schemeOf(composer).onBackground
    fun textSecondary(composer: Composer): Color = schemeOf(composer).onSurfaceVariant
}
