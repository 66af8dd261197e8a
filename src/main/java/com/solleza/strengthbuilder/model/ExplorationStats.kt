/*
 * Summarises exploration progress as discovered cells, recent new cells, XP and area.
 */
package com.solleza.strengthbuilder.model

data class ExplorationStats(
    val discoveredCells: Set<String> = emptySet(),
    val newCellsLatest: Int = 0,
    val explorationXp: Int = 0,
    val areaSqKm: Double = 0.0
) {
    /**
     * Computed on each read; as a set, duplicate cell ids count once.
     */
    val cellCount: Int get() = discoveredCells.size
}
