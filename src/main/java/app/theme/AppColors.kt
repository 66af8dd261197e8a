package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * theme.AppColors as packed colours (Long), the form the decompiled screens pass to Text and friends; the
 * theme-following ones are read with the caller's composer.
 */
object AppColors {
    @JvmField val accent: Long = pack(theme.AppColors.accent)
    @JvmField val primary: Long = pack(theme.AppColors.primary)
    @JvmField val subtle: Long = pack(theme.AppColors.subtle)
    @JvmField val error: Long = pack(theme.AppColors.error)
    @JvmField val warning: Long = pack(theme.AppColors.warning)
    @JvmField val success: Long = pack(theme.AppColors.accent)
    @JvmField val accentPrimary: Long = pack(theme.AppColors.primaryColor)
    @JvmField val accentSecondary: Long = pack(theme.AppColors.secondaryColor)
    @JvmField val accentTertiary: Long = pack(theme.AppColors.tertiaryColor)
    @JvmField val onAccent: Long = pack(theme.AppColors.onAccent)
    @JvmStatic fun textColor(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.onBackground }
    @JvmStatic fun titleColor(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.onBackground }
    @JvmStatic fun subtitleColor(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.onSurfaceVariant }
    @JvmStatic fun trackColor(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.surfaceVariant }

    @JvmStatic fun primaryText(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.onSurface }
    @JvmStatic fun secondaryText(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.onSurfaceVariant }
    @JvmStatic fun textPrimary(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.onBackground }
    @JvmStatic fun textSecondary(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.onSurfaceVariant }
    @JvmStatic fun fieldBackground(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.surfaceVariant }
    @JvmStatic fun cursorColor(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.primary }
    @JvmStatic fun onButton(composer: Composer): Long = read(composer) { MaterialTheme.colorScheme.onPrimary }

    private fun pack(c: Color): Long = c.value.toLong()

    @Suppress("UNCHECKED_CAST")
    private fun read(composer: Composer, color: @Composable () -> Color): Long =
        pack((color as Function2<Composer, Int, Color>).invoke(composer, 0))
}
