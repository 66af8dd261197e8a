package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * ThemeColors for Compose callers: the same palette as Colors rather than packed Longs. The fixed colours are
 * ThemeColors' own; the text and surface colours follow the current colour scheme, as ThemeColors' composer getters
 * read them.
 */
object ComposeColors {
    val primaryColor = Color(ThemeColors.primaryColor.toULong())
    val secondaryColor = Color(ThemeColors.secondaryColor.toULong())
    val tertiaryColor = Color(ThemeColors.tertiaryColor.toULong())
    val surfaceColor = Color(ThemeColors.surfaceColor.toULong())
    val errorColor = Color(ThemeColors.errorColor.toULong())
    val backgroundColor = Color(ThemeColors.backgroundColor.toULong())

    /** Text and icons on the primary colour. */
    val onPrimaryColor: Color @Composable get() = MaterialTheme.colorScheme.onPrimary

    /** Main text: the scheme's onBackground. */
    val bodyWeight: Color @Composable get() = MaterialTheme.colorScheme.onBackground

    /** Secondary text and icon tints: the scheme's onSurfaceVariant. */
    val bodyFontSize: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant

    /** Screen background. */
    val bodyColor: Color @Composable get() = MaterialTheme.colorScheme.background

    /** Card surfaces. */
    val cardColor: Color @Composable get() = MaterialTheme.colorScheme.surfaceContainerLow
}
