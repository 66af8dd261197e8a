package theme

import androidx.compose.runtime.Composer

/** The theme's colours as the identity page (ProfileComposable) reads them, packed as Longs. */
object AppTheme {
    @JvmField
    val accentColor: Long = app.theme.AppColors.accent

    /** The colour the walker's name is drawn in. */
    @JvmStatic
    fun nameTextStyle(composer: Composer): Long = app.theme.AppColors.textPrimary(composer)
}
