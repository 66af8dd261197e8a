package strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.i18n.AppStrings

/**
 * The nutrition screens' labels as properties, in the chosen language where [AppStrings] has the
 * label (add, cancel, the macros and the meal names) and in English otherwise.
 */
class NutritionStrings(private val s: AppStrings) {
    val add: String get() = s.add()
    val cancel: String get() = s.cancel()
    val calories: String get() = s.calories()
    val protein: String get() = s.protein()
    val carbs: String get() = s.carbs()
    val fat: String get() = s.fat()
    val addManually: String get() = "Add manually"
    val quickAdd: String get() = "Quick add"
    val name: String get() = "Name"
    val grams: String get() = "Grams"
    val kcalLeft: String get() = "kcal left"
    val eaten: String get() = "eaten"
    val target: String get() = "target"
    val today: String get() = s.today()

    /** The display name of a meal key (breakfast, lunch, dinner, snack; any other key is "Other"). */
    fun mealTypeLabel(type: String): String = s.mealLabel(type)
}

/** The nutrition labels of the language app.i18n.LocalStrings provides. */
object LocalStrings {
    val current: NutritionStrings
        @Composable @ReadOnlyComposable get() = NutritionStrings(app.i18n.LocalStrings.current)
}
