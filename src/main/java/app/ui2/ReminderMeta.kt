package app.ui2

/**
 * Holds one reminder's type key, icon, title and default message.
 */
data class ReminderMeta(
    val type: String,
    @JvmField val icon: androidx.compose.ui.graphics.vector.ImageVector,
    @JvmField val title: String,
    val defaultMsg: String
) {
    // The default message, as the Java readers name it.
    @JvmField val message: String = defaultMsg
}
