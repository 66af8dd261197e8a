package app.user

import androidx.lifecycle.ViewModel

/**
 * The challenge view model as ActionCollector's mode 8 sees it: each collected value launches [loadChallenges]
 * in its scope.
 */
abstract class ChallengeChallengeViewModelPlaceholder : ViewModel() {
    abstract suspend fun loadChallenges()
}
