/*
 * Checks that ActivityType.from resolves a full key, then a short alias such as indoor, and turns
 * an unmatched word like swim into WALK_OUTDOOR.
 */
package com.solleza.strengthbuilder.model

import org.junit.Assert.assertEquals
import org.junit.Test

class ActivityTypeTest {

    @Test
    fun exactKeysThenShortAliasesThenWalkOutdoor() {
        assertEquals(ActivityType.CYCLE_OUTDOOR, ActivityType.from("cycle_outdoor"))
        assertEquals(ActivityType.WALK_INDOOR, ActivityType.from("indoor"))
        assertEquals(ActivityType.WALK_OUTDOOR, ActivityType.from("swim"))
    }
}
