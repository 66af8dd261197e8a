package com.solleza.strengthbuilder.model

/**
 * One leaderboard row of a challenge. Every field has a default.
 */
data class ChallengeEntry(
    val uid: String = "",
    val name: String = "",
    val score: Double = 0.0
)
