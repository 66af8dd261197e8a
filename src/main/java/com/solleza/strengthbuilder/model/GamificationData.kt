/*
 * Bundles level, XP, streak, badges and daily quests into one immutable value.
 */
package com.solleza.strengthbuilder.model

data class GamificationData(
    val level: Int,
    val totalXp: Int,
    val xpIntoLevel: Int,
    val xpForNextLevel: Int,
    val streakDays: Int,
    val badgesEarned: Int,
    val quests: List<DailyQuest>
) {
    /**
     * 150 of 300 XP gives 0.5; a non-positive next-level requirement reads as full.
     */
    val levelProgress: Float get() = if (xpForNextLevel > 0)
        (xpIntoLevel.toFloat() / xpForNextLevel).coerceIn(0f, 1f) else 1f
}
