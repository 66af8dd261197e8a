package app.geo

/**
 * The state of the walk tracker's position filter: the estimated latitude and longitude, the
 * estimate's variance in m² (negative while there is no estimate) and the time of the last fix in
 * milliseconds. The tracker does the filtering; this only holds the values.
 */
class LocationFilter {
    var latitude = 0.0
    var longitude = 0.0
    var variance = -1.0
    var timestampMs = 0L
}
