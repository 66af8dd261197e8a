package com.solleza.strengthbuilder.model

/**
 * Step totals of this week and the one before; both default to zero.
 */
data class WeekComparison(
    val thisWeekSteps: Int = 0,
    val lastWeekSteps: Int = 0
)
