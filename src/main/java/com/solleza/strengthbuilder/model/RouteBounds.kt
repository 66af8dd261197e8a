/*
 * Holds a latitude/longitude box for overlap tests.
 */
package com.solleza.strengthbuilder.model

data class RouteBounds(
    val minLat: Double = 0.0,
    val minLng: Double = 0.0,
    val maxLat: Double = 0.0,
    val maxLng: Double = 0.0,
) {
    /**
     * Ranges must overlap on both axes; touching edges count, since the comparisons are inclusive.
     */
    fun intersects(other: RouteBounds): Boolean =
        minLat <= other.maxLat && maxLat >= other.minLat &&
        minLng <= other.maxLng && maxLng >= other.minLng
}
