package theme

import androidx.compose.ui.graphics.Color

/** The admin screens' colours, from the app's palette (AppColors). */
val PrimaryColor: Color get() = AppColors.primaryColor
val ErrorColor: Color get() = AppColors.errorColor
val backgroundColor: Color get() = AppColors.backgroundColor
val cardColor: Color get() = AppColors.cardBackground
