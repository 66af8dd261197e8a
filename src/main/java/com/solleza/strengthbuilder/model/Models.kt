/*
 * Derives health and nutrition figures from a UserProfile: BMI and its band, resting energy (BMR),
 * daily expenditure (TDEE) scaled by activity level, a calorie target shifted by goal and distance
 * to target weight, and macro gram targets split from that target. Age comes from the birthday
 * when it parses, otherwise from the stored age, and feeds BMR, which feeds TDEE and the target
 * floor. Activity calorie formulas, a fat-grams conversion and a substring search over the fixed
 * food list sit alongside static badge and admin-permission lists.
 */
package com.solleza.strengthbuilder.model

import java.time.LocalDate
import java.time.Period
import kotlin.math.roundToInt

/**
 * Energy treated as one kilogram of body fat, the divisor in kcalToGramsFat.
 */
const val KCAL_PER_KG_FAT = 7700f

/**
 * Height is taken in centimetres and clamped to at least 0.01 m so a zero height cannot divide by
 * zero; 70 kg at 175 cm gives 70 / 3.0625 ≈ 22.9.
 */
fun UserProfile.bmi(): Float { val h = (height/100f).coerceAtLeast(0.01f); return weight/(h*h) }
/**
 * Bounds are tested low to high, so the first one the BMI falls under picks the band.
 */
fun UserProfile.bmiCategory() = when { bmi()<18.5f->"Underweight"; bmi()<25f->"Normal"; bmi()<30f->"Overweight"; else->"Obese" }

fun UserProfile.calcBMR(): Int {
    val base = 10*weight + 6.25f*height - 5*effectiveAge()
    // This is the Mifflin-St Jeor form; any gender other than "male" takes the -161 offset. For a
    // 30-year-old male at 70 kg and 175 cm: 700 + 1093.75 - 150 + 5 = 1648.75, truncated to 1648.
    return (base + if(gender=="male") 5 else -161).toInt()
}
fun UserProfile.calcTDEE(): Int {
    // An unknown activityLevel falls back to 1.55, so 1648 becomes 2554.
    val f = mapOf("sedentary" to 1.2f, "light" to 1.375f, "moderate" to 1.55f, "active" to 1.725f, "very" to 1.9f)
    return (calcBMR() * (f[activityLevel] ?: 1.55f)).toInt()
}
/**
 * Steps only enter through the weight-scaled term, so 10,000 steps at 70 kg add 400 on top of met
 * × 3.5 × 70.
 */
fun calcWalkCalories(steps: Int, met: Float, weightKg: Float): Int =
    (met * 3.5f * weightKg + (weightKg/70f) * (steps*0.04f)).toInt()

/**
 * Negative products are clamped to zero.
 */
fun calcCyclingCalories(met: Float, weightKg: Float, durationHours: Float): Int =
    (durationHours * met * weightKg).toInt().coerceAtLeast(0)

fun WalkSession.isOutdoor(): Boolean =
    activityType == "walk_outdoor" || activityType == "cycle_outdoor"

/**
 * Rounds to the nearest gram: 500 kcal gives 64.9, which becomes 65.
 */
fun kcalToGramsFat(kcal: Int): Int = (kcal / KCAL_PER_KG_FAT * 1000f).roundToInt()

fun UserProfile.estimatedGramsLost(eatenKcal: Int, burnedKcal: Int): Int {
    val tdee = calcTDEE()
    // A calorie surplus makes this negative, so the estimate becomes negative grams.
    val deficit = tdee + burnedKcal - eatenKcal
    return kcalToGramsFat(deficit)
}

/**
 * A blank birthday returns the stored age unclamped. An unparsable date falls back to age, and
 * that fallback is clamped to 5..120 like a parsed one.
 */
fun UserProfile.effectiveAge(): Int {
    if (birthday.isBlank()) return age
    return runCatching {
        val b = LocalDate.parse(birthday)
        Period.between(b, LocalDate.now()).years
    }.getOrDefault(age).coerceIn(5, 120)
}

fun UserProfile.calorieTarget(): Int {
    val tdee = calcTDEE()
    val adjusted = when (goal) {
        "lose" -> {
            // A null target takes the largest cut, and a target at or above the current weight
            // keeps TDEE.
            val delta = targetWeight?.let { weight - it }
            when {
                delta == null -> tdee - 500
                delta <= 0f -> tdee
                delta > 10f -> tdee - 500
                delta > 5f -> tdee - 400
                delta > 2f -> tdee - 300
                else -> tdee - 150
            }
        }
        "gain" -> {
            // Mirrors the lose branch, with surpluses instead of cuts.
            val delta = targetWeight?.let { it - weight }
            when {
                delta == null -> tdee + 300
                delta <= 0f -> tdee
                delta > 10f -> tdee + 300
                delta > 5f  -> tdee + 250
                delta > 2f  -> tdee + 200
                else -> tdee + 100
            }
        }
        else -> tdee
    }
    // The floor is the larger of BMR and 1200: a TDEE of 1500 with 12 kg to lose gives 1000, which
    // is raised to at least 1200.
    return adjusted.coerceAtLeast(maxOf(calcBMR(), 1200))
}

/**
 * The Triple order is protein, carbs, fat, as read by the targets below.
 */
fun UserProfile.macroSplit() = when(goal) {
    "lose" -> Triple(0.40f,0.30f,0.30f)
    "gain" -> Triple(0.30f,0.50f,0.20f)
    else   -> Triple(0.30f,0.40f,0.30f)
}
/**
 * Protein and carbs use 4 kcal per gram and fat uses 9; a 2000 kcal lose target gives 800 / 4 =
 * 200 g protein.
 */
fun UserProfile.proteinTarget() = (calorieTarget()*macroSplit().first/4f).toInt()
fun UserProfile.fatTarget()     = (calorieTarget()*macroSplit().third/9f).toInt()
fun UserProfile.carbsTarget()   = (calorieTarget()*macroSplit().second/4f).toInt()
fun UserProfile.stepGoal() = when(goal) { "lose"->10000; "gain"->6000; "maintain"->8000; else->8000 }

/**
 * Matching ignores case and keeps list order, so an empty query returns the first eight foods.
 */
fun searchFood(query: String): List<FoodDbItem> =
    FOOD_DB.filter { it.name.lowercase().contains(query.lowercase()) }.take(8)

val FOOD_DB = listOf(
    FoodDbItem("Chicken Breast (100g)",165,31f,0f,3.6f),
    FoodDbItem("Rice - White cooked (100g)",130,2.7f,28f,0.3f),
    FoodDbItem("Rice - Brown cooked (100g)",112,2.6f,24f,0.9f),
    FoodDbItem("Egg - Large",72,6.3f,0.6f,4.8f),
    FoodDbItem("Egg White",17,3.6f,0.2f,0.1f),
    FoodDbItem("Salmon (100g)",208,20f,0f,13f),
    FoodDbItem("Tuna canned (100g)",116,26f,0f,1f),
    FoodDbItem("Greek Yogurt (100g)",59,10f,3.6f,0.4f),
    FoodDbItem("Oats (40g)",150,5f,27f,2.5f),
    FoodDbItem("Banana (medium)",105,1.3f,27f,0.4f),
    FoodDbItem("Apple (medium)",95,0.5f,25f,0.3f),
    FoodDbItem("Avocado (half)",160,2f,9f,15f),
    FoodDbItem("Almonds (30g)",180,6f,6f,16f),
    FoodDbItem("Peanut Butter (1 tbsp)",95,4f,3f,8f),
    FoodDbItem("Broccoli (100g)",34,2.8f,7f,0.4f),
    FoodDbItem("Spinach (100g)",23,2.9f,3.6f,0.4f),
    FoodDbItem("Sweet Potato (100g)",86,1.6f,20f,0.1f),
    FoodDbItem("Pasta cooked (100g)",131,5f,25f,1.1f),
    FoodDbItem("Bread - White (slice)",80,2.5f,15f,1f),
    FoodDbItem("Bread - Whole Wheat (slice)",70,3f,12f,1f),
    FoodDbItem("Milk - Whole (250ml)",150,8f,12f,8f),
    FoodDbItem("Milk - Skim (250ml)",80,8f,12f,0f),
    FoodDbItem("Cheese - Cheddar (30g)",120,7f,0.4f,10f),
    FoodDbItem("Cottage Cheese (100g)",98,11f,3.4f,4.3f),
    FoodDbItem("Protein Shake (scoop)",120,24f,3f,1f),
    FoodDbItem("Protein Bar",200,20f,20f,7f),
    FoodDbItem("Chicken Thigh (100g)",190,24f,0f,10f),
    FoodDbItem("Ground Beef 90% (100g)",200,26f,0f,10f),
    FoodDbItem("Turkey Breast (100g)",135,30f,0f,1f),
    FoodDbItem("Shrimp (100g)",85,20f,0f,0.5f),
    FoodDbItem("Tofu (100g)",76,8f,1.9f,4.8f),
    FoodDbItem("Lentils cooked (100g)",116,9f,20f,0.4f),
    FoodDbItem("Chickpeas cooked (100g)",164,8.9f,27f,2.6f),
    FoodDbItem("Quinoa cooked (100g)",120,4.4f,21f,1.9f),
    FoodDbItem("Olive Oil (1 tbsp)",120,0f,0f,14f),
    FoodDbItem("Butter (1 tbsp)",102,0.1f,0f,12f),
    FoodDbItem("Honey (1 tbsp)",64,0.1f,17f,0f),
    FoodDbItem("Coffee black",2,0.1f,0f,0f),
    FoodDbItem("Orange Juice (250ml)",110,1.7f,26f,0.5f),
    FoodDbItem("Coca Cola (330ml)",140,0f,35f,0f),
    FoodDbItem("Beer (330ml)",140,1f,10f,0f),
    FoodDbItem("Wine (150ml)",120,0.1f,4f,0f),
    FoodDbItem("Pizza slice",280,12f,30f,12f),
    FoodDbItem("Burger",550,25f,45f,30f),
    FoodDbItem("Fries - Medium",380,4f,50f,19f),
    FoodDbItem("Chocolate (30g)",160,2f,18f,9f),
    FoodDbItem("Ice Cream (100g)",200,3.5f,24f,10f),
    FoodDbItem("Granola (50g)",240,5f,30f,10f),
    FoodDbItem("Chia Seeds (15g)",75,2.5f,6f,5f),
)

val ALL_BADGES = listOf(
    Badge("first_walk","First Steps","Complete your first walk","👟"),
    Badge("streak_3","3-Day Streak","Walk 3 days in a row","🔥"),
    Badge("streak_7","7-Day Streak","Walk 7 days in a row","⚡"),
    Badge("steps_5k","5K Walker","Walk 5,000 steps in a day","🎯"),
    Badge("steps_10k","10K Walker","Walk 10,000 steps in a day","🏆"),
    Badge("goal_met","Goal Crusher","Meet your daily step goal","✨")
)

val ALL_ADMIN_PERMISSIONS = listOf("delete_posts","ban_users","view_reports","create_challenges","edit_challenges","view_analytics","manage_users")
