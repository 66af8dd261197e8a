package app.user

/**
 * What the global map shows: shared routes or claimed territory.
 */
enum class MapMode {
    ROUTES,
    TERRITORY
}
