package food

import com.solleza.strengthbuilder.model.FoodDbItem
import com.solleza.strengthbuilder.model.searchFood

/** A food the user can log by weight: energy and macros per 100 g. */
data class FoodItem(
    val name: String,
    val caloriesPer100g: Int,
    val protein: Float,
    val carbs: Float,
    val fat: Float,
) {
    companion object {
        fun of(item: FoodDbItem): FoodItem = FoodItem(item.name, item.cals, item.p, item.c, item.f)

        /** The foods of the built-in list whose names contain [query] (case ignored); none for a blank query. */
        fun search(query: String): List<FoodItem> =
            if (query.isBlank()) emptyList() else searchFood(query.trim()).map { of(it) }
    }
}
