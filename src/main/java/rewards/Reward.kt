package rewards

/** What kind of thing a reward gives. */
enum class RewardType { BADGE, TITLE, COSMETIC }

/** How rare a reward is, as its row shows it. */
enum class RewardRarity(val label: String) { COMMON("Common"), RARE("Rare"), EPIC("Epic"), LEGENDARY("Legendary") }

/** A reward unlocked by the user. */
data class Reward(val id: String, val displayName: String, val rarity: RewardRarity, val type: RewardType)
