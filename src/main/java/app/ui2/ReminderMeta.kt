package app.ui2

/**
 * Holds one reminder's type key, icon, title and default message.
 */
data class ReminderMeta(
    val type: String,
    val icon: androidx.compose.ui.graphics.vector.ImageVector,
    val title: String,
    val defaultMsg: String
)
