package app.store

/**
 * The reminders choice a selector hands to its callback next to the export and map choices: [enabled] is 1 for
 * reminders on, 0 for off.
 */
data class RemindersContinuation(@JvmField val enabled: Int) {
    val isOn: Boolean get() = enabled != 0
}
