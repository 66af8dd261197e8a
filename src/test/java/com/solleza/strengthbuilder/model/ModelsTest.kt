/*
 * Checks the UserProfile health maths (BMI, BMR, TDEE, calorie and macro targets, step goal,
 * effective age) along with the calorie and food helpers. Most cases start from one 30-year-old
 * male profile and change one field with copy.
 */
package com.solleza.strengthbuilder.model

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelsTest {

    // BMR 10*80 + 6.25*180 - 5*30 + 5 = 1780.
    private val man = UserProfile(name = "A", age = 30, weight = 80f, height = 180f, gender = "male",
        goal = "maintain", activityLevel = "moderate")

    @Test
    fun bmiDividesWeightBySquaredHeightInMetres() {
        // 81 / 1.8² = 81 / 3.24 = 25, and a zero height must still give a finite value.
        assertEquals(25f, man.copy(weight = 81f).bmi(), 1e-3f)
        assertTrue(man.copy(height = 0f).bmi().isFinite())
    }

    @Test
    fun bmiCategoryBoundariesBelongToTheHigherBand() {
        // At 1 m the BMI equals the weight, so 18.5, 25 and 30 sit exactly on the band edges.
        val oneMetre = man.copy(height = 100f)
        assertEquals("Underweight", oneMetre.copy(weight = 18.4f).bmiCategory())
        assertEquals("Normal", oneMetre.copy(weight = 18.5f).bmiCategory())
        assertEquals("Overweight", oneMetre.copy(weight = 25f).bmiCategory())
        assertEquals("Obese", oneMetre.copy(weight = 30f).bmiCategory())
    }

    @Test
    fun bmrAddsFiveForMaleAndSubtracts161Otherwise() {
        assertEquals(1780, man.calcBMR())
        // 1780 − 5 − 161 = 1614, since a non-male gender swaps +5 for −161.
        assertEquals(1614, man.copy(gender = "other").calcBMR())
    }

    @Test
    fun tdeeUsesTheActivityFactorAndFallsBackToModerate() {
        assertEquals((1780 * 1.2f).toInt(), man.copy(activityLevel = "sedentary").calcTDEE())
        // An unknown activity level such as couch gives the same TDEE as moderate.
        assertEquals(man.calcTDEE(), man.copy(activityLevel = "couch").calcTDEE())
    }

    @Test
    fun walkCaloriesAddAStepTermScaledByWeight() {
        // The second argument is the walk's hours (see StepSensorListener): 1 * 3.5 * 70 + (70 / 70) * (1000 * 0.04) = 285
        assertEquals(285, calcWalkCalories(1000, 1f, 70f))
    }

    @Test
    fun cyclingCaloriesScaleWithMetAndNeverGoNegative() {
        // 12 × 70 × 1 = 840, and a negative third argument yields 0 rather than a negative burn.
        assertEquals(840, calcCyclingCalories(12f, 70f, 1f))
        assertEquals(0, calcCyclingCalories(8f, 70f, -1f))
    }

    @Test
    fun onlyOutdoorActivitiesAreOutdoor() {
        assertTrue(WalkSession(activityType = "cycle_outdoor").isOutdoor())
        assertFalse(WalkSession(activityType = "walk_indoor").isOutdoor())
    }

    @Test
    fun kcalConvertToRoundedGramsOfFat() {
        // 500 / 7.7 ≈ 64.9 rounds to 65 grams, and the sign is kept.
        assertEquals(65, kcalToGramsFat(500))
        assertEquals(-65, kcalToGramsFat(-500))
    }

    @Test
    fun eatingAboveTdeePlusExerciseGivesAGain() {
        val tdee = man.calcTDEE()
        // Eating 7700 kcal above TDEE plus the 300 burned gives −1000 g, which is a one-kilogram
        // gain.
        assertEquals(-1000, man.estimatedGramsLost(tdee + 300 + 7700, 300))
    }

    @Test
    fun effectiveAgePrefersBirthdayAndClampsOnlyThatPath() {
        // Without a birthday the age is used as is, even 200, and a birthday 40 years back gives
        // 40.
        assertEquals(200, man.copy(age = 200).effectiveAge())
        assertEquals(40, man.copy(birthday = LocalDate.now().minusYears(40).toString()).effectiveAge())
        // Once any birthday is set, even an unparseable one, the result is clamped: 200 becomes
        // 120, and a future birthday gives 5.
        assertEquals(120, man.copy(age = 200, birthday = "not a date").effectiveAge())
        assertEquals(5, man.copy(birthday = LocalDate.now().plusYears(1).toString()).effectiveAge())
    }

    @Test
    fun losingDeficitShrinksAsTheTargetNears() {
        val lose = man.copy(goal = "lose")
        val tdee = man.calcTDEE()
        // With no target the deficit is 500, and it stays 500 at 11 kg above target. It shrinks to
        // 400, 300 and 150 at 6, 3 and 1 kg, and reaches 0 at the target.
        assertEquals(tdee - 500, lose.calorieTarget())
        assertEquals(tdee - 500, lose.copy(targetWeight = 69f).calorieTarget())
        assertEquals(tdee - 400, lose.copy(targetWeight = 74f).calorieTarget())
        assertEquals(tdee - 300, lose.copy(targetWeight = 77f).calorieTarget())
        assertEquals(tdee - 150, lose.copy(targetWeight = 79f).calorieTarget())
        assertEquals(tdee, lose.copy(targetWeight = 80f).calorieTarget())
    }

    @Test
    fun gainingSurplusShrinksAsTheTargetNears() {
        val gain = man.copy(goal = "gain")
        val tdee = man.calcTDEE()
        // When gaining, the 300 surplus drops to 250, 200 and 100 at 6, 3 and 1 kg below target. A
        // target under the current weight gets no surplus.
        assertEquals(tdee + 300, gain.calorieTarget())
        assertEquals(tdee + 300, gain.copy(targetWeight = 91f).calorieTarget())
        assertEquals(tdee + 250, gain.copy(targetWeight = 86f).calorieTarget())
        assertEquals(tdee + 200, gain.copy(targetWeight = 83f).calorieTarget())
        assertEquals(tdee + 100, gain.copy(targetWeight = 81f).calorieTarget())
        assertEquals(tdee, gain.copy(targetWeight = 75f).calorieTarget())
    }

    @Test
    fun calorieTargetNeverDropsBelowBmrOr1200() {
        // Sedentary TDEE 2136 less 500 would be 1636, under the BMR of 1780.
        assertEquals(1780, man.copy(goal = "lose", activityLevel = "sedentary").calorieTarget())
        // This profile's BMR is 400 + 937.5 − 400 − 161 = 776.5, so the 1200 floor governs.
        val small = UserProfile(age = 80, weight = 40f, height = 150f, gender = "female", goal = "lose", activityLevel = "sedentary")
        assertEquals(1200, small.calorieTarget())
    }

    @Test
    fun macroSplitFollowsTheGoal() {
        // The triple holds the protein, carbs and fat shares, in that order, as the gram targets
        // below show.
        assertEquals(Triple(0.40f, 0.30f, 0.30f), man.copy(goal = "lose").macroSplit())
        assertEquals(Triple(0.30f, 0.50f, 0.20f), man.copy(goal = "gain").macroSplit())
        assertEquals(Triple(0.30f, 0.40f, 0.30f), man.macroSplit())
    }

    @Test
    fun macroTargetsUseFourKcalPerGramAndNineForFat() {
        // calorieTarget is the BMR floor, 1780 kcal, with the lose split 40/30/30.
        val p = man.copy(goal = "lose", activityLevel = "sedentary")
        // 1780 × 0.40 / 4 = 178 g protein, 1780 × 0.30 / 4 = 133.5 cut to 133 g carbs, and 1780 ×
        // 0.30 / 9 ≈ 59.3 cut to 59 g fat.
        assertEquals(178, p.proteinTarget())
        assertEquals(133, p.carbsTarget())
        assertEquals(59, p.fatTarget())
    }

    @Test
    fun stepGoalFollowsTheGoal() {
        assertEquals(10000, man.copy(goal = "lose").stepGoal())
        assertEquals(6000, man.copy(goal = "gain").stepGoal())
        assertEquals(8000, man.copy(goal = "other").stepGoal())
    }

    @Test
    fun foodSearchIgnoresCaseAndReturnsAtMostEight() {
        // Matching ignores case, and an empty query matches everything but is capped at eight
        // results.
        assertEquals(listOf("Egg - Large", "Egg White"), searchFood("EGG").map { it.name })
        assertEquals(8, searchFood("").size)
    }
}
