/*
 * Maps each PROFILE_BACKGROUND asset key to a factory for its Effect. Several keys share one class
 * and differ only in constructor arguments.
 */
package effects

/** The animated profile backgrounds by the catalog's key (its PROFILE_BACKGROUND items): how to make each. */
object ImageRegistry {
    /**
     * Each call builds a new effect, so two backgrounds drawn at once keep separate particles and
     * clocks. A key absent here gives null from the map.
     */
    val factories: Map<String, () -> Effect> = mapOf(
        "clouds" to { ParticleVariant(0, 0.05f) },
        "embers" to { ParticleVariant(10f, 0.4f, true, 1) },
        "fireflies" to { ParticleVariant(6f, 0.3f, true, 2) },
        "meteors" to { ParticleVariant(1.5f, 0.05f, false, 3) },
        "rainfall" to { ParticleVariant(4, 0.8f) },
        "snowfall" to { ParticleVariant(5, 0.6f) },
        "wisps" to { ParticleVariant(4f, 0.2f, true, 6) },
        "fog" to { WaveStrands() },
        "leaves" to { SparkEmitter(0) },
        "magic" to { SparkEmitter(1) },
        "runes" to { ShapeParticles(0.15f, 3f, true) },
        "arcane_circle" to { LoaderEffect(0) },
        "lightning_storm" to { LoaderEffect(1) },
        "nebula" to { LoaderEffect(2) },
        "plasma" to { MultiLineWave(5, 8f) },
        "aurora" to { RippleEffect(4, 12f) },
        "lightning_arcs" to { RippleEffect() },
    )
}
