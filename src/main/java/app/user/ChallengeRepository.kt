package app.user

import app.routes.ChatRepository
import com.solleza.strengthbuilder.model.ChallengeEntry
import kotlinx.coroutines.tasks.await

/** The challenge boards as the challenge view model reads them. */
class ChallengeRepository {
    private val repository = ChatRepository.instance

    /** The board of challenge [challengeId], ranked by the challenge's score type. */
    suspend fun leaderboard(challengeId: String): List<ChallengeEntry> {
        val scoreType = repository.db.document("challenges/$challengeId").get().await().getString("scoreType") ?: "reps"
        return repository.getLeaderboard(challengeId, scoreType)
    }
}
