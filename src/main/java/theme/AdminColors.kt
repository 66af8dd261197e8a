package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The admin screens' colours, from the app's palette (AppColors); the page and its cards after the theme. */
val PrimaryColor: Color get() = AppColors.primaryColor
val ErrorColor: Color get() = AppColors.errorColor
val backgroundColor: Color @Composable get() = AppColors.bodyColor
val cardColor: Color @Composable get() = AppColors.cardBackground
