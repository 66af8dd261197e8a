package com.solleza.strengthbuilder.model

/**
 * One daily quest: progress counts towards target, and xp is the reward for completing it.
 */
data class DailyQuest(
    val id: String,
    val emoji: String,
    val title: String,
    val xp: Int,
    val progress: Int,
    val target: Int
)
