package screens

/** A food picked from a list, with its energy and macros per portion. */
data class FoodItem(
    val name: String,
    val calories: Int,
    val protein: Int = 0,
    val carbs: Int = 0,
    val fat: Int = 0,
)
