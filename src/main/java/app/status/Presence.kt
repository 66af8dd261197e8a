package app.status

/** What a profile shows beside the name: a short label, and whether the walker counts as active now. */
data class Presence(val label: String, val active: Boolean)

/** A status the walker set: shown instead of the last activity while [enabled] and not blank. */
data class CustomStatus(val enabled: Boolean = false, val text: String = "", val emoji: String = "") {
    fun toPresence(): Presence = Presence(listOf(emoji, text).filter { it.isNotBlank() }.joinToString(" "), true)
}

/** "Active now" for a walker last active (epoch ms) within 5 minutes; null otherwise or when unknown. */
fun presenceFor(lastActive: Long?): Presence? =
    if (lastActive != null && System.currentTimeMillis() - lastActive < 5 * 60_000L) Presence("Active now", true) else null
