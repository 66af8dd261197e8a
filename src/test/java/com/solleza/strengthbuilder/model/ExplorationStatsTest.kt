package com.solleza.strengthbuilder.model

import org.junit.Assert.assertEquals
import org.junit.Test

class ExplorationStatsTest {

    @Test
    fun cellCountFollowsTheDiscoveredSet() {
        val stats = ExplorationStats(discoveredCells = setOf("t1_1", "t1_2"), newCellsLatest = 5)
        assertEquals(3, stats.copy(discoveredCells = stats.discoveredCells + "t1_3" + "t1_1").cellCount)
    }
}
