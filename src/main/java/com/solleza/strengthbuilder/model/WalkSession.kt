package com.solleza.strengthbuilder.model

/**
 * One finished or resumed walk. Every field has a default, so it can also be built with no
 * arguments; activityType holds an [ActivityType] key.
 */
data class WalkSession(
    val id: String = "",
    val date: String = "",
    val startTs: Long = 0L,
    val endTs: Long = 0L,
    val durationSeconds: Long = 0L,
    val steps: Int = 0,
    val distanceMeters: Float = 0f,
    val calories: Int = 0,
    val activityType: String = ActivityType.WALK_OUTDOOR.key,
    val elevationGainM: Float = 0f,
    val route: List<RoutePoint> = emptyList()
)
