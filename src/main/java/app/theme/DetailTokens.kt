package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The detail rows' look (names, meta lines, spacing), after the current theme.

/** A row's main text: the theme's text on the background. */
val textPrimary: Color
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onBackground

/** A row's secondary text and icons. */
val textSecondary: Color
    @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.onSurfaceVariant

/** The font of meta lines (handles, dates, ids). */
val metaFontFamily: FontFamily = theme.AppFonts.Main

/** The gap between the items of a row. */
val itemSpacing: Dp = 10.dp

/** The padding around a row. */
val rowPadding: Dp = 12.dp
