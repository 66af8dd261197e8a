/*
 * Builds a UserSettings from nullable server fields, filling each null from a freshly constructed
 * default instance.
 */
package settings

import model.UserSettings

/** Maps the server's settings fields to [UserSettings]; an absent field keeps the default. */
object SettingsMapper {
    @JvmStatic
    fun toSettings(
        units: String?,
        theme: String?,
        language: String?,
        notifications: Boolean?,
        dailyGoal: Int?,
        reminderHour: Int?,
        reminderMinute: Int?,
    ): UserSettings {
        val defaults = UserSettings()
        // The arguments are positional, so their order must match the UserSettings constructor:
        // units, theme, language, notifications, goal, reminder hour, minute.
        return UserSettings(
            units ?: defaults.units,
            theme ?: defaults.theme,
            language ?: defaults.language,
            notifications ?: defaults.notifications,
            dailyGoal ?: defaults.dailyGoal,
            reminderHour ?: defaults.reminderHour,
            reminderMinute ?: defaults.reminderMinute,
        )
    }
}
