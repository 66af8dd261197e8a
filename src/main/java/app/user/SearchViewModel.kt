package app.user

import androidx.lifecycle.ViewModel
import app.events.LoadEvents
import app.geo.LifecycleLaunch
import app.routes.ChatRepository
import app.ui3.AppUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SearchViewModel : ViewModel(), screens.ProfileViewModel {
    override val repository: ChatRepository = AppUi.getLazyInstance()
    private val _state = MutableStateFlow(
        LeaderboardUiState(LeaderboardMode.GLOBAL, emptyList(), emptyList(), emptyList(), null, "", false, true, null)
    )
    val stateFlow: StateFlow<LeaderboardUiState> = _state.asStateFlow()
    override val state: MutableStateFlow<LeaderboardUiState> get() = _state
    /** The state in the untyped form the decompiled mode switch (DispatchFunction kind 8) updates. */
    val leaderboardState = lj.y0_2(_state)
    var query = ""
    var category = ""
    // The signed-in user's name and photo, as the standings loader (q0_2 kind 23) sets them; a friend request sends them.
    override var displayName: String get() = query; set(value) { query = value }
    override var photoUrl: String get() = category; set(value) { category = value }


    init {
        // These two searches run concurrently, and whichever finishes last sets both lists.
        LifecycleLaunch.launchInLifecycle(this) { searchUsers(category) }
        LifecycleLaunch.launchInLifecycle(this) { searchUsers(query) }
    }

    private suspend fun searchUsers(category: String) {
        // Each lookup fails on its own to an empty list, so one failure keeps the other's results.
        val results = runCatching {
            repository.findUsers(category)
        }.getOrDefault(emptyList())
        val leaderboard = runCatching {
            repository.findLeaderboard(category)
        }.getOrDefault(emptyList())
        // The signed-in user's incoming friend requests come with each search.
        val requests = repository.auth.currentUser?.uid?.let { uid -> runCatching { repository.incomingRequests(uid) }.getOrNull() }.orEmpty()
        _state.update { it.copy(friendUsers = results, globalUsers = leaderboard, incomingRequests = requests) }
        // Runs even when both lookups failed.
        LoadEvents.onLoaded()
    }
    @JvmName("setToast") fun setQuery(q: String?) = _state.update { it.copy(toast = q) }

    companion object {
        /**
         * After a friend change (accepted, declined, removed): the standings loaded again as a sign-in loads them
         * (q0_2 kind 23: the board, the friends, the requests); [category] is the other user's, which it does not need.
         */
        @JvmStatic
        suspend fun searchUsers(viewModel: SearchViewModel, @Suppress("UNUSED_PARAMETER") category: String?) {
            androidx.lifecycle.q0_2(viewModel, null, 23).invoke(Unit)
        }
    }
}
