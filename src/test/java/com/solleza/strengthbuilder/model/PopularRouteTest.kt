package com.solleza.strengthbuilder.model

import org.junit.Assert.assertEquals
import org.junit.Test

class PopularRouteTest {

    @Test
    fun distanceKmFollowsDistanceMeters() {
        assertEquals(2.5, PopularRoute(distanceMeters = 1000.0).copy(distanceMeters = 2500.0).distanceKm, 1e-9)
    }
}
