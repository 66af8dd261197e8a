package com.solleza.strengthbuilder.model

/**
 * endsAt is an ISO-8601 instant or null; goalScore, topScore and topName are null when unset.
 */
data class Challenge(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val scoreType: String = "reps",
    val endsAt: String? = null,
    val goalScore: Double? = null,
    val createdAt: String = "",
    val entryCount: Int = 0,
    val topScore: Double? = null,
    val topName: String? = null
)
