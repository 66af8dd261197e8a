/*
 * Immutable list of Compose colors with a palette mode and a duration in milliseconds.
 */
package app.profile

import androidx.compose.ui.graphics.Color

data class IdentityPalette(
    val colors: List<Color>,
    val mode: PaletteMode,
    val durationMs: Int,
)
