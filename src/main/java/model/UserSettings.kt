package model

/** The user's app settings; the defaults are what a new user has. */
data class UserSettings(
    val units: String = "metric",
    val theme: String = "system",
    val language: String = "en",
    val notifications: Boolean = true,
    val dailyGoal: Int = 10_000,
    val reminderHour: Int = 18,
    val reminderMinute: Int = 0,
)
