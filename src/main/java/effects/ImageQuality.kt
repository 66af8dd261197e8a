package effects

/**
 * Rendering tier picked from the device's memory and cores; LOW draws simplified effects.
 * [maxParticles] bounds a particle effect's pool (scaled by the effect's density).
 */
enum class ImageQuality(val maxParticles: Int) {
    LOW(60),
    MEDIUM(120),
    HIGH(200)
}
