/*
 * Describes a reminder's type, time and message; by default it is disabled at 8:00.
 */
package com.solleza.strengthbuilder.model

data class ReminderConfig(
    val type: String = "",
    val enabled: Boolean = false,
    val hour: Int = 8,
    val minute: Int = 0,
    val message: String = "",
)
