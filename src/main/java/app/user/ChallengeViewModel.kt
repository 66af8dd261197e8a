package app.user

import app.routes.ChallengeRepository
import com.solleza.strengthbuilder.model.Challenge
import androidx.lifecycle.ViewModel
import java.time.Instant
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.geo.safeLaunch
import app.ui3.AppServices

// ═══════════════════════════════════════════════════════════════
//  CHALLENGE VIEW MODEL
// ═══════════════════════════════════════════════════════════════

class ChallengeViewModel : ChallengeChallengeViewModelPlaceholder(), screens.ChallengesViewModel {

    private val repo: ChallengeRepository = AppServices.challengeRepository

    /**
     * Starts in loading state; the first emission of the challenge list clears it.
     */
    private val _uiState = MutableStateFlow(
        ChallengesUiState(
            challenges     = emptyList(),
            selected       = null,
            leaderboard    = emptyList(),
            isLoading      = true,
            isLoadingBoard = false,
            signedIn       = false,
            myUid          = null,
            iJoined        = false,
            myScore        = 0.0,
            ended          = false,
            winnerName     = null,
            syncing        = false,
            toast          = null
        )
    )
    val stateFlow: StateFlow<ChallengesUiState> = _uiState.asStateFlow()

    var userName: String = ""; private set
    var avatarUrl: String = ""; private set

    init {
        // Each emission of the challenge list also marks the user signed in and reloads the
        // profile, so name and avatar stay current.
        safeLaunch {
            repo.challenges
                .catch { _uiState.update { s -> s.copy(isLoading = false) }; setMessage("Load error: ${it.message}") }
                .collect { list ->
                    _uiState.update { it.copy(challenges = list, isLoading = false, signedIn = true) }
                    loadUserProfile()
                }
        }
    }

    /** Reads the signed-in user's display name and avatar; the stored avatar wins over the auth photo. */
    suspend fun loadUserProfile() {
        val u = repo.auth.currentUser ?: return
        // Falls back from display name to email to an empty string.
        userName   = u.displayName ?: u.email ?: ""
        avatarUrl  = runCatching { repo.getAvatarUrl(u.uid) }.getOrNull()
            ?: u.photoUrl?.toString() ?: ""
    }

    /** Loads membership, step total and leaderboard of the challenge and works out whether it has ended. */
    suspend fun checkCompletionAndSelect(challenge: Challenge) {
        val uid    = repo.auth.currentUser?.uid
        val member = if (uid != null) repo.getMembership(challenge.id, uid) else null
        val iJoined = member != null
        // A missing or non-Long joinedAt becomes 0, so every walking session counts.
        val joinedAt = member?.get("joinedAt") as? Long ?: 0L
        var totalSteps = 0

        // Step challenges: recount the walking sessions since joining and store the total
        if (iJoined && uid != null && challenge.scoreType == "steps") {
            _uiState.update { it.copy(syncing = true) }
            // A failure while fetching or summing sessions writes no score and keeps the stored one.
            val counted = runCatching {
                val mySessions = repo.getWalkingSessions(uid)
                mySessions
                    .filter { it["type"] == "walking" && it["sessionId"] != null }
                    .filter { val ts = it["ts"] as? Long ?: 0L; ts >= joinedAt }
                    .sumOf  { (it["steps"] as? Long)?.toInt() ?: 0 }
            }.getOrNull()
            totalSteps = counted ?: (member?.get("score") as? Number)?.toInt() ?: 0

            // A failed score write is ignored; the recounted total is still shown locally.
            if (counted != null) runCatching {
                repo.updateMemberScore(challenge.id, uid, userName, avatarUrl, totalSteps.toDouble(), "steps")
            }
            _uiState.update { it.copy(syncing = false) }
        }

        val board    = runCatching { repo.getLeaderboard(challenge.id, challenge.scoreType) }
            .getOrDefault(emptyList())
        // The first leaderboard entry is treated as the leader.
        val topScore = board.firstOrNull()?.score
        val goalScore = challenge.goalScore
        val goalReached: Boolean = if (goalScore != null && topScore != null)
            // For time scores lower is better: goal 600, leader 540 reaches it; otherwise the
            // leader needs at least the goal.
            if (challenge.scoreType == "time") topScore <= goalScore
            else topScore >= goalScore
        else false
        // A null, blank or non-ISO-8601 endsAt never ends the challenge by date.
        val endedByDate = challenge.endsAt?.let { e ->
            !e.isBlank() && runCatching { Instant.parse(e) }.getOrNull()?.let { Instant.now().isAfter(it) } ?: false
        } ?: false
        val isEnded = goalReached || endedByDate

        // myScore: for steps use computed total, otherwise the leaderboard entry or the stored membership score
        val myScore = if (iJoined && challenge.scoreType == "steps")
            totalSteps.toDouble()
        else
            board.firstOrNull { it.uid == uid }?.score ?: (member?.get("score") as? Double ?: 0.0)

        // myName holds the leader's name, and only once the goal is reached.
        val winnerName = if (goalReached) board.firstOrNull()?.name else null

        _uiState.update {
            it.copy(
                leaderboard    = board,
                isLoadingBoard = false,
                ended          = isEnded,
                iJoined        = iJoined,
                myScore        = myScore,
                winnerName     = winnerName,
                syncing        = false
            )
        }
    }

    /**
     * Keeps the challenge list and any pending message.
     */
    fun clearSelection() {
        _uiState.update {
            it.copy(selected    = null,
                leaderboard = emptyList(),
                iJoined     = false,
                myScore     = 0.0,
                ended       = false,
                winnerName  = null)
        }
    }

    /**
     * Passing null clears the message.
     */
    fun setMessage(msg: String?)           { _uiState.update { it.copy(toast = msg) } }

    /** The repository the score submission goes through. */
    override val repository: ChallengeRepository get() = repo

    override fun showMessage(msg: String?) = setMessage(msg)

    /** Reloads the shown state of [challenge] after a change (its board, membership and end). */
    suspend fun updateChallenge(challenge: Challenge) = checkCompletionAndSelect(challenge)

    /** Reads the challenge list once and shows it. */
    suspend fun loadChallengesSuspend() {
        val list = repo.challenges.first()
        _uiState.update { it.copy(challenges = list, isLoading = false) }
    }

    override suspend fun loadChallenges() = loadChallengesSuspend()

    /** The screen state as the Java actions read and compare-and-set it: the same flow as [stateFlow]. */
    @JvmField
    val state = lj.y0_2(_uiState)
    val uiState: lj.y0_2 get() = state

    /** Closes the selected challenge's sheet, and its message with it (the next one opened shows none of it). */
    fun dismiss() { clearSelection(); setMessage(null) }

    /** The name the user joins challenges under. */
    override val displayName: String get() = userName

    /** The avatar the user joins challenges with. */
    override val photoUrl: String get() = avatarUrl

    /** Reloads [challenge]'s board, membership and end after a change such as joining it. */
    override fun reload(challenge: Challenge) {
        safeLaunch { checkCompletionAndSelect(challenge) }
    }

    companion object {
        /** loadUserProfile with the view model as an argument, as its Java resumption frame calls it. */
        @JvmStatic
        suspend fun loadUserProfile(viewModel: ChallengeViewModel) = viewModel.loadUserProfile()
    }
}
