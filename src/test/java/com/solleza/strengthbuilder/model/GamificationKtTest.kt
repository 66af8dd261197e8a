/*
 * Checks GamificationKt's XP curve, its level lookup, its XP sum and today's quest list. The
 * compute helper fills every input with zero or a default, so each test sets only the inputs it
 * checks.
 */
package com.solleza.strengthbuilder.model

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class GamificationKtTest {

    private val locale = Locale.getDefault()

    /**
     * The US locale pins the grouping comma and the decimal point in quest titles, and the prior
     * default is restored after each test.
     */
    @Before fun usLocale() = Locale.setDefault(Locale.US)
    @After fun restoreLocale() = Locale.setDefault(locale)

    private fun compute(
        totalSteps: Int = 0, walks: Int = 0, workouts: Int = 0, meals: Int = 0, waterLogs: Int = 0,
        todaySteps: Int = 0, mealToday: Boolean = false, waterMl: Int = 0, waterGoalMl: Int = 2000,
        walkToday: Boolean = false, streak: Int = 0, stepGoal: Int = 8000,
    ) = GamificationKt.computeGamification(totalSteps, walks, workouts, meals, waterLogs, todaySteps, mealToday,
        waterMl, waterGoalMl, walkToday, streak, stepGoal)

    @Test
    fun reachingALevelCostsAHundredTimesTheTriangularNumber() {
        assertEquals(0, GamificationKt.xpToReachLevel(1))
        // Level 3 costs 100 × (1 + 2) = 300 and level 1 costs nothing, so level 2 starts at 100.
        assertEquals(300, GamificationKt.xpToReachLevel(3))
    }

    @Test
    fun levelStartsAtOneAndRisesAtTheThreshold() {
        // Negative XP still maps to level 1, and 299 is one short of level 3.
        assertEquals(1, GamificationKt.levelForXp(-50))
        assertEquals(2, GamificationKt.levelForXp(299))
        assertEquals(3, GamificationKt.levelForXp(300))
    }

    @Test
    fun xpAddsStepsWalksWorkoutsMealsAndWater() {
        // 12345 / 100 + 30 + 100 + 15 + 10 = 278: level 2, which spans 100..300.
        val g = compute(totalSteps = 12345, walks = 1, workouts = 1, meals = 1, waterLogs = 1)
        assertEquals(278, g.totalXp)
        assertEquals(2, g.level)
        // 278 − 100 = 178 XP into level 2, and the level spans 300 − 100 = 200.
        assertEquals(178, g.xpIntoLevel)
        assertEquals(200, g.xpForNextLevel)
    }

    @Test
    fun questsTrackTodaysProgress() {
        val q = compute(todaySteps = 4200, mealToday = true, waterMl = 750, waterGoalMl = 2500).quests
        assertEquals(listOf("steps", "meal", "water", "walk"), q.map { it.id })
        assertEquals("Walk 8,000 steps", q[0].title)
        // The meal and walk quests are yes/no, so their target is 1 and their progress is 0 or 1.
        assertEquals(listOf(4200 to 8000, 1 to 1, 750 to 2500, 0 to 1), q.map { it.progress to it.target })
        // 2500 ml is shown in litres with one decimal.
        assertEquals("Drink 2.5L water", q[2].title)
    }

    @Test
    fun missingWaterGoalFallsBackToTwoLitres() {
        val water = compute(waterGoalMl = 0).quests[2]
        assertEquals(2000, water.target)
        assertEquals("Drink 2.0L water", water.title)
    }
}
