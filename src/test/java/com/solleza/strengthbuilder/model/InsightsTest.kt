/*
 * Checks the insight builders: a weight projection fitted over dated body entries, a weekly step
 * digest, an adaptive step-goal suggestion and step formatting. A US locale is set around each
 * test so grouped numbers and decimals in phrases match.
 */
package com.solleza.strengthbuilder.model

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class InsightsTest {

    private val locale = Locale.getDefault()

    @Before fun usLocale() = Locale.setDefault(Locale.US)
    @After fun restoreLocale() = Locale.setDefault(locale)

    private val losing = listOf(BodyEntry("2024-01-01", 80f), BodyEntry("2024-01-08", 79.3f))

    @Test
    fun projectsTheGoalDateFromTheFittedSlope() {
        val p = buildWeightProjection(losing, 77.3f)!!
        assertEquals(-0.7f, p.weeklyRateKg, 1e-3f)
        // The 2 kg left between 79.3 and 77.3, at 0.1 kg a day, takes 20 days counted from the
        // last entry.
        assertEquals(20, p.etaDaysAway)
        assertEquals("2024-01-28", p.etaDateIso)
    }

    @Test
    fun needsTwoDistinctParseableDays() {
        // A repeated day, an unparseable date and a null weight leave only one usable day, too few
        // for a slope.
        val history = listOf(BodyEntry("2024-01-01", 80f), BodyEntry("2024-01-01", 79f),
            BodyEntry("yesterday", 78f), BodyEntry("2024-01-05", null))
        assertNull(buildWeightProjection(history, 70f))
    }

    @Test
    fun firstEntryOfADayWins() {
        // The 90 kg entry shares the first day and is dropped, so there are two points and the
        // rate stays -0.7.
        val p = buildWeightProjection(listOf(losing[0], BodyEntry("2024-01-01", 90f), losing[1]), null)!!
        assertEquals(2, p.dataPoints)
        assertEquals(-0.7f, p.weeklyRateKg, 1e-3f)
    }

    @Test
    fun noDateWhenMovingAwayOrAlreadyAtGoal() {
        // A goal of 81 lies behind a falling trend, and a goal of 79.3 equals the latest weight,
        // so neither gets an ETA.
        assertNull(buildWeightProjection(losing, 81f)!!.etaDaysAway)
        assertNull(buildWeightProjection(losing, 79.3f)!!.etaDaysAway)
    }

    @Test
    fun noDateBeyondTenYears() {
        // Losing 0.01 kg a week over 9.99 kg needs about 999 weeks, near 7000 days, which is past
        // the ten-year limit.
        val slow = listOf(BodyEntry("2024-01-01", 80f), BodyEntry("2024-01-08", 79.99f))
        assertNull(buildWeightProjection(slow, 70f)!!.etaDaysAway)
    }

    @Test
    fun ratePhraseNamesDirectionAndHoldsSteadyNearZero() {
        val p = buildWeightProjection(losing, null)!!
        // The phrase gives the magnitude to one decimal plus a direction word, and -0.04 counts as
        // steady.
        assertEquals("0.7 kg/week down", p.ratePhrase())
        assertEquals("0.4 kg/week up", p.copy(weeklyRateKg = 0.4f).ratePhrase())
        assertEquals("holding steady", p.copy(weeklyRateKg = -0.04f).ratePhrase())
    }

    @Test
    fun weeklyDigestSumsAndSkipsZeroDaysForTheQuietest() {
        val steps = listOf("Mon" to 0, "Tue" to 5000, "Wed" to 12000, "Thu" to 3000)
        // The average 20000 / 4 = 5000 includes Mon's zero, yet daysTracked counts only the three
        // nonzero days. Only Wed reaches 8000, the calorie pairs sum to 350, and the quietest day
        // skips the zero, so Thu wins.
        val d = buildWeeklyDigest(steps, listOf("Mon" to 100, "Tue" to 250), 8000)
        assertEquals(20000, d.totalSteps)
        assertEquals(5000, d.avgSteps)
        assertEquals(1, d.daysGoalHit)
        assertEquals(3, d.daysTracked)
        assertEquals(350, d.totalCaloriesBurned)
        assertEquals("Wed" to 12000, d.bestDayLabel to d.bestDaySteps)
        assertEquals("Thu" to 3000, d.worstDayLabel to d.worstDaySteps)
    }

    @Test
    fun idleWeekHasNoBestDayAndZeroGoalCountsNoDays() {
        val idle = buildWeeklyDigest(listOf("Mon" to 0, "Tue" to 0), emptyList(), 8000)
        assertNull(idle.bestDayLabel)
        assertNull(idle.worstDayLabel)
        // With a zero goal, no day counts as hit, even one with 500 steps.
        assertEquals(0, buildWeeklyDigest(listOf("Mon" to 500), emptyList(), 0).daysGoalHit)
    }

    @Test
    fun adaptiveGoalNeedsThreeActiveDaysAndAPositiveGoal() {
        assertNull(buildAdaptiveGoal(12000, 2, 8000))
        assertNull(buildAdaptiveGoal(12000, 5, 0))
    }

    @Test
    fun adaptiveGoalStretchesOrEasesByTheGap() {
        // An average above the goal lifts it by half the gap: 8000 + 2000 / 2 = 9000 and 8000 +
        // 1000 / 2 = 8500. Averages below the goal ease it, from 8000 to 7000 and from 4500 to
        // 4000.
        assertEquals(9000, buildAdaptiveGoal(10000, 5, 8000)!!.suggestedGoal)
        assertEquals(8500, buildAdaptiveGoal(9000, 5, 8000)!!.suggestedGoal)
        assertEquals(7000, buildAdaptiveGoal(5000, 5, 8000)!!.suggestedGoal)
        assertEquals(4000, buildAdaptiveGoal(1000, 5, 4500)!!.suggestedGoal)
    }

    @Test
    fun adaptiveGoalRoundsToFiveHundredBeforeWording() {
        val raised = buildAdaptiveGoal(9400, 5, 7300)!!
        // Half the 2100 gap gives 8350, which rounds to 8500. A 7300 goal matched exactly still
        // rounds to 7500, and the wording quotes the rounded, grouped figures.
        assertEquals(8500, raised.suggestedGoal)
        assertEquals("You're averaging 9,400/day — ready to aim higher.", raised.reason)
        assertEquals(7500, buildAdaptiveGoal(7300, 5, 7300)!!.suggestedGoal)
        assertEquals("Your goal is well matched to your recent activity.", buildAdaptiveGoal(8000, 5, 8000)!!.reason)
        assertEquals("Your goal's been a stretch lately. 7,000 keeps the momentum going.", buildAdaptiveGoal(5000, 5, 8000)!!.reason)
    }

    @Test
    fun formatStepsGroupsFromOneThousand() {
        assertEquals("999", formatSteps(999))
        assertEquals("12,345", formatSteps(12345))
    }
}
