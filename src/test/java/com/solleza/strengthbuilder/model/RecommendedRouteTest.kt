package com.solleza.strengthbuilder.model

import org.junit.Assert.assertEquals
import org.junit.Test

class RecommendedRouteTest {

    @Test
    fun distanceKmConvertsMetres() {
        assertEquals(2.5, RecommendedRoute("r", emptyList(), 2500.0, null, 0).distanceKm, 1e-9)
    }
}
