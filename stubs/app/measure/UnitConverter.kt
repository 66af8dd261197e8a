// Stand-in for Compose ui's Density under a readable lost name (plain): convert = a measurement in pixels.
package app.measure

class UnitConverter(@JvmField val density: Float) {
    fun convert(measurement: app.style.Measurement): Float = measurement.value * density
}
