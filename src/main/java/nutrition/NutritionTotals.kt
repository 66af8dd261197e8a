package nutrition

import viewmodels.DailyNutrition

/** The energy of the day's food entries, in kcal. */
fun DailyNutrition.eatenCalories(): Int = entries.filter { it.type == "food" }.sumOf { it.calories }
