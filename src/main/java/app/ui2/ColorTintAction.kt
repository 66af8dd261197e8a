package app.ui2

import app.routes.ScannedFood
import kotlin.math.roundToInt

/**
 * The scanned-food portion button's click: hands [onSelect] the portion's calories ([kcal], already
 * worked out for [grams]) and its protein, carbs and fat, scaled from the per-100 values to [grams].
 */
class ColorTintAction(
    private val onSelect: xi.g_2,
    private val kcal: Int,
    private val food: ScannedFood,
    private val grams: Float,
) : xi.a_2 {
    override fun invoke(): Any? {
        val factor = grams / 100f
        onSelect.invoke(
            kcal,
            (food.protein100 * factor).roundToInt(),
            (food.carbs100 * factor).roundToInt(),
            (food.fat100 * factor).roundToInt(),
        )
        return Unit
    }
}
