/*
 * Builds a Challenge from a challenge document, adding the entry count and top score read from its
 * entries subcollection. If the entries query fails, the count is zero and the top fields are
 * null, but cancellation is still rethrown.
 */
package app.routes

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.solleza.strengthbuilder.model.Challenge
import kotlinx.coroutines.tasks.await
import java.util.concurrent.CancellationException

class ChallengeLoader(val snapshot: DocumentSnapshot, val repo: ChatRepository) {
    suspend fun load(): Challenge? {
        val d = snapshot.data ?: return null
        val scoreType = d["scoreType"] as? String ?: "reps"
        // Time scores rank lowest first and every other score type ranks highest first, so the
        // first ordered entry is the leader.
        val direction = if (scoreType == "time") Query.Direction.ASCENDING else Query.Direction.DESCENDING
        val topEntry = try { repo.db.collection("challenges/${snapshot.id}/entries").orderBy("score", direction).get().await() } catch (e: CancellationException) { throw e } catch (_: Throwable) { null }
        val topData = topEntry?.documents?.firstOrNull()?.data
        // The query has no limit, so size() counts every entry.
        val entryCount = topEntry?.size() ?: 0
        return Challenge(
            id = snapshot.id,
            name = d["name"] as? String ?: "",
            description = d["description"] as? String ?: "",
            scoreType = scoreType,
            endsAt = d["endsAt"] as? String,
            goalScore = d["goalScore"] as? Double,
            createdAt = d["createdAt"] as? String ?: "",
            entryCount = entryCount,
            topScore = topData?.get("score") as? Double,
            topName = topData?.get("name") as? String
        )
    }
}
