package viewmodel

/** The daily walk reminder's settings: off, at 18:00, until the user sets it. */
data class WalkSettings(
    val walkReminderEnabled: Boolean = false,
    val walkReminderHour: Int = 18,
    val walkReminderMinute: Int = 0,
)
