/*
 * Drives the challenge board screen: selecting or reloading a challenge launches a coroutine in
 * the view model scope. That coroutine marks the challenge as selected, fetches its leaderboard
 * from the repository and publishes each step through one state flow.
 */
package app.user

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.solleza.strengthbuilder.model.Challenge
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChallengeBoardViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = ChallengeRepository()

    private val _uiState = MutableStateFlow(ChallengesUiState())
    val uiState: StateFlow<ChallengesUiState> = _uiState.asStateFlow()

    fun selectChallenge(challenge: Challenge) {
        viewModelScope.launch {
            loadChallenge(challenge)
        }
    }

    fun reloadChallenge(challenge: Challenge) {
        viewModelScope.launch {
            loadChallenge(challenge)
        }
    }

    private suspend fun loadChallenge(challenge: Challenge?) {
        // The selection and the loading flag are published before the fetch, so observers see the
        // new challenge with a spinner while the old leaderboard is still shown.
        _uiState.update { it.copy(selected = challenge, isLoadingBoard = true) }
        try {
            // A null challenge skips the fetch, and orEmpty turns the null into an empty
            // leaderboard.
            val board = challenge?.let { repository.leaderboard(it.id) }.orEmpty()
            _uiState.update { it.copy(leaderboard = board) }
        } catch (e: Exception) {
            // Cancellation is rethrown so that clearing the scope stops the load. Any other
            // failure keeps the previous leaderboard.
            if (e is CancellationException) throw e
        } finally {
            _uiState.update { it.copy(isLoadingBoard = false) }
        }
    }

}
