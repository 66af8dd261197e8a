package theme

import androidx.compose.ui.graphics.Color

/** The colour of destructive actions (delete account...). */
val DangerColor: Color = AppColors.danger
