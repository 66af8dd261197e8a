package app.routes

/** A scanned food product with its nutrition values per 100. */
data class ScannedFood(
    @JvmField val name: String,
    val brand: String?,
    val kcal100: Int,
    val protein100: Float,
    val carbs100: Float,
    val fat100: Float
)
