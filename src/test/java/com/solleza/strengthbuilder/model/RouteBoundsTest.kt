/*
 * Checks RouteBounds.intersects: boxes sharing only an edge count as intersecting, while a box
 * whose second-coordinate range starts at 1.1, past the 1.0 edge, does not.
 */
package com.solleza.strengthbuilder.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteBoundsTest {

    private val box = RouteBounds(0.0, 0.0, 1.0, 1.0)

    @Test
    fun boxesSharingOnlyAnEdgeIntersect() {
        assertTrue(box.intersects(RouteBounds(1.0, 0.5, 2.0, 2.0)))
    }

    @Test
    fun separateBoxesDoNotIntersect() {
        assertFalse(box.intersects(RouteBounds(0.2, 1.1, 0.8, 2.0)))
    }
}
