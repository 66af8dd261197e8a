package com.solleza.strengthbuilder.model

/**
 * Coverage figures of the explore screen: how many cells the user's outdoor walks discovered and their area.
 */
data class CoverageStats(val cells: Int = 0, val areaSqKm: Double = 0.0)
