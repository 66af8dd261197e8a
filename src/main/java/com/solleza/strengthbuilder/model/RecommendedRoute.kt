/*
 * Describes a suggested route by its points, length, optional ascent and novelty percentage.
 */
package com.solleza.strengthbuilder.model

data class RecommendedRoute(
    val id: String,
    val points: List<RoutePoint>,
    val distanceMeters: Double,
    val ascentMeters: Double?,
    val noveltyPct: Int,
) {
    /**
     * Example: 2500.0 meters gives 2.5.
     */
    val distanceKm: Double get() = distanceMeters / 1000.0
}
