package app.geo

/** A geohash cell's center and how many walks passed through it. */
data class GeoCellDensity(val lat: Double, val lng: Double, val visits: Int)
