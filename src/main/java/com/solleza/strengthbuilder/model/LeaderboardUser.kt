/*
 * Leaderboard row of id, name, photo and weekly steps, defaulting to empty or zero.
 */
package com.solleza.strengthbuilder.model

data class LeaderboardUser(
    val uid: String = "",
    val name: String = "",
    val photo: String = "",
    val weeklySteps: Int = 0
)
