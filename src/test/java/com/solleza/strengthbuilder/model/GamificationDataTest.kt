/*
 * Checks levelProgress, the XP into the level over the level's span, clamped to 0..1.
 */
package com.solleza.strengthbuilder.model

import org.junit.Assert.assertEquals
import org.junit.Test

class GamificationDataTest {

    private fun data(into: Int, next: Int) = GamificationData(2, 100 + into, into, next, 0, 0, emptyList())

    @Test
    fun levelProgressIsTheClampedShareOfTheLevel() {
        // 100 of 200 gives 0.5, while 300 clamps to 1 and -5 clamps to 0.
        assertEquals(0.5f, data(100, 200).levelProgress, 1e-6f)
        assertEquals(1f, data(300, 200).levelProgress, 1e-6f)
        assertEquals(0f, data(-5, 200).levelProgress, 1e-6f)
    }

    @Test
    fun emptyLevelSpanShowsAFullBar() {
        assertEquals(1f, data(0, 0).levelProgress, 1e-6f)
    }
}
