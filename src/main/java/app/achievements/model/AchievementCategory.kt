package app.achievements.model

/** The achievements' categories, one tab each. */
enum class AchievementCategory(val label: String) { WALKING("Walking"), STREAKS("Streaks"), EXPLORING("Exploring") }

/** An achievement and whether the user has it. */
data class Achievement(val id: String, val title: String, val emoji: String, val category: AchievementCategory, val unlocked: Boolean)
