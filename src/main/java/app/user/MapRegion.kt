package app.user

/**
 * Zoom band of the global map, from the whole world down to one city.
 */
enum class MapRegion {
    WORLD,
    COUNTRY,
    CITY
}
