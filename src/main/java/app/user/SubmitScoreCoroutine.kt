/*
 * Submits a challenge score through the repository and reports the outcome to the user.
 * runCatching catches any thrown error and shows its message instead.
 */
package app.user

import app.ui.launchCoroutine
import com.google.firebase.auth.FirebaseUser
import com.solleza.strengthbuilder.model.Challenge

suspend fun ChallengeViewModel.submitScore(challenge: Challenge, user: FirebaseUser, score: Double) {
        runCatching {
            repository.submitScore(
                challengeId = challenge.id,
                userId = user.uid,
                userName = userName,
                userAvatar = avatarUrl,
                score = score,
                scoreType = challenge.scoreType
            )
        }.onSuccess { accepted ->
            showMessage(if (accepted) "Score submitted! 🏆" else "Your previous score was better")
            // This runs whether or not the score was accepted. The challenge list is then reloaded
            // through launchCoroutine instead of being called directly here.
            updateChallenge(challenge)
            launchCoroutine { loadChallengesSuspend() }
        }.onFailure {
            showMessage("Could not submit: ${it.message}")
        }
    }
