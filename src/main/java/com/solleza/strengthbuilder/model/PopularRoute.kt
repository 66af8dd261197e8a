package com.solleza.strengthbuilder.model

/** A route shared by a user, with its usage and like counts. */
data class PopularRoute(
    val id: String = "",
    val ownerName: String = "",
    val ownerUid: String = "",
    val points: List<RoutePoint> = emptyList(),
    val coarsePoints: List<RoutePoint> = emptyList(),
    val distanceMeters: Double = 0.0,
    val usageCount: Int = 0,
    val likes: Int = 0,
    /** True when the viewing user has already liked this route. */
    val likedByMe: Boolean = false,
    val startHash: String = "",
    val bounds: RouteBounds? = null,
    val tags: List<String> = emptyList()
) {
    /**
     * Derived on each read rather than stored, so it follows distanceMeters; 2500.0 m gives 2.5
     * km.
     */
    val distanceKm get() = distanceMeters / 1000.0
}
