package dto

/** A user's settings as the server's user document holds them; absent fields are null. */
data class UserDto(
    val units: String? = null,
    val theme: String? = null,
    val language: String? = null,
    val notifications: Boolean? = null,
    val dailyGoal: Int? = null,
    val reminderHour: Int? = null,
    val reminderMinute: Int? = null,
)
