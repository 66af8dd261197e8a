package theme

import androidx.compose.ui.graphics.Color

/** The colour of destructive actions (delete account...). */
val DangerColor: Color = Color(0xFFFF6B6B)
