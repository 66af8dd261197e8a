package app.profile

/**
 * The name effect of a profile's identity. Stored by name, so the names match the name-effect
 * chips of the settings screen (None, Rainbow, Neon Pulse, Gold Shimmer, Aurora, Sparkle).
 */
enum class RouteTarget {
    NONE,
    RAINBOW,
    NEON_PULSE,
    GOLD_SHIMMER,
    AURORA,
    SPARKLE,
}
