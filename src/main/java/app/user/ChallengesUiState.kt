package app.user

import com.solleza.strengthbuilder.model.Challenge

/**
 * Screen state for challenges. The defaults describe a signed-out, idle screen with no challenge
 * selected and an empty leaderboard.
 */
data class ChallengesUiState(
    val challenges: List<Challenge> = emptyList(),
    @JvmField val selected: Challenge? = null,
    val leaderboard: List<com.solleza.strengthbuilder.model.ChallengeEntry> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingBoard: Boolean = false,
    val signedIn: Boolean = false,
    val myUid: String? = null,
    val iJoined: Boolean = false,
    val myScore: Double = 0.0,
    @JvmField val ended: Boolean = false,
    val winnerName: String? = null,
    val syncing: Boolean = false,
    val toast: String? = null
)
