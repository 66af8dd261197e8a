/*
 * Maps stored keys to the three activity kinds, each with a key and an emoji.
 */
package com.solleza.strengthbuilder.model

enum class ActivityType(val key: String, val emoji: String) {
    WALK_OUTDOOR("walk_outdoor", "\uD83D\uDEB6"),
    WALK_INDOOR("walk_indoor", "\uD83C\uDFC3"),
    CYCLE_OUTDOOR("cycle_outdoor", "\uD83D\uDEB4");

    companion object {
        /**
         * Besides exact keys, "outdoor" and "indoor" are accepted; any other key, such as "swim",
         * falls back to WALK_OUTDOOR instead of throwing.
         */
        fun from(key: String): ActivityType =
            entries.firstOrNull { it.key == key }
                ?: when (key) {
                    "outdoor" -> WALK_OUTDOOR
                    "indoor" -> WALK_INDOOR
                    else -> WALK_OUTDOOR
                }
    }
}
