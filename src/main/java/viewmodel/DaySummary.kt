package viewmodel

/** One day's logged totals: calories eaten (kcal), water (ml) and the weigh-ins of that day. */
data class DaySummary(
    val caloriesLogged: Double = 0.0,
    val waterMl: Double = 0.0,
    val weighIns: List<Any?> = emptyList(),
)
