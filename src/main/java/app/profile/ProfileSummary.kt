package app.profile

/** What the identity screen sums up: level, walks, streak, distance walked in km, and the access flag. */
data class ProfileSummary(
    val level: Int,
    val walks: Int,
    val streakDays: Int,
    val distanceKm: Double,
    val hasAccess: Boolean,
)
