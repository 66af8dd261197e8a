package app.ui2

import com.solleza.strengthbuilder.model.ReminderConfig

/**
 * The reminder presets the reminder editor reads (DeferredAction2, kind 2). No presets are defined in this
 * build's sources, so the list is empty.
 */
val reminderPresets: List<ReminderConfig> = emptyList()
