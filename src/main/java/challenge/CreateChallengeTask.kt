package challenge

import app.user.AdminViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a challenge from the admin screen: its name, description, score type ([category]), optional goal and
 * optional length in days; the new challenge is logged and the admin data reloaded.
 */
class CreateChallengeTask(
    private val name: String,
    private val description: String,
    private val category: String,
    private val goal: Double?,
    private val durationDays: Int?,
    private val viewModel: AdminViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            viewModel.repository.createChallenge(name.trim(), description.trim(), category, goal, durationDays)
        }
        result.onSuccess { id ->
            viewModel.updateUserProfile("create_challenge", id, name.trim())
            viewModel.showMessage("Challenge created")
            viewModel.refreshData()
        }
        result.onFailure { viewModel.showMessage("Failed to create challenge") }
    }
}
