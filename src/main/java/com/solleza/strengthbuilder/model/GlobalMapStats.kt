/*
 * Aggregate route count, distance and active-cell totals, all defaulting to zero.
 */
package com.solleza.strengthbuilder.model

data class GlobalMapStats(
    val totalRoutes: Int = 0,
    val totalKm: Double = 0.0,
    val activeCells: Int = 0
)
