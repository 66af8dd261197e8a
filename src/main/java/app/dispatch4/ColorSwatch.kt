package app.dispatch4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A colour shown as a full-width divider bar (swatchDivider). */
data class ColorSwatch(val color: Color)

/** The swatch bar's thickness. */
val SwatchHeight = 2.dp

/** Space above and below the swatch bar. */
val SwatchVerticalPadding = 8.dp
