package app.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.geo.LifecycleLaunch
import app.routes.ChatRepository
import app.routes.getUserProfile
import app.ui3.AppUi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*  Admin Dashboard  –  ViewModel  */

class AdminViewModel : ViewModel() {

    val repository: ChatRepository = AppUi.getLazyInstance()

    private val _state = MutableStateFlow(
        AdminUiState(
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            "", 0, 0, false, false, false, true, false, null,
            null, false, null, emptyList(), emptyList(), emptyList(), 0, 0, 0, 0, false
        )
    )
    val stateFlow: StateFlow<AdminUiState> = _state.asStateFlow()
    /** The writable state, for the admin actions that change it in place. */
    @JvmField val state: MutableStateFlow<AdminUiState> = _state

    val delayMillis = 50L

    var pendingText: String? = null
    /** The running user search (ActionLambda kind 6); the next query cancels it. */
    var job: kotlinx.coroutines.Job? = null

    /** Page size of the user list. */
    val timeoutMillis: Long = 50L

    /** Where the next page of users starts (the last-seen time of the page's last user). */
    var displayLabel: String? = null

    // After the fields the load reads (the page size, the cursor), as it runs at once.
    init { LifecycleLaunch.launchInLifecycle(this) { loadUsers() } }

    /**
     * The dashboard's load (AdminUsersLoadCoroutine: the first page of users, the counts, challenges,
     * reports and admin log), then the sent notifications and the feedback it lists beside them.
     */
    suspend fun loadUsers() {
        coroutineScope { app.glance.AdminUsersLoadCoroutine(this@AdminViewModel).loadUsers(this) }
        // A search in the field stays applied: its results replace the first page just loaded.
        _state.value.userQuery.takeIf { it.isNotBlank() }?.let { AdminActionJob(this, it, 5).execute() }
        val notifications = runCatching { repository.fetchNotifications() }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        val feedback = runCatching { repository.fetchFeedback() }
            .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        _state.update { it.copy(notifications = notifications, feedbackItems = feedback) }
        // A user's page open shows the user as reloaded (renamed, say), with their figures read again (walks, steps,
        // conversations); one not in the list (a next page's) is read from their document, else keeps the page's copy.
        _state.value.selectedUser?.let { open -> _state.value.users.firstOrNull { it["_uid"] == open["_uid"] }
            ?: (open["_uid"] as? String)?.let { uid ->
                runCatching { repository.getUserProfile(uid) }
                    .onFailure { if (it is CancellationException) throw it }.getOrNull()?.plus("_uid" to uid)
            } }
            ?.let { onUserLoaded(it) }
    }


    // ── Write actions ──────────────────────────────────────────────────────
    fun clearState() {
        _state.update { it.copy(selectedUser = null) }
    }

    /**
     * Falls back from display name to email, then to "admin" when neither is set or no user is
     * signed in.
     */
    fun getCurrentUserName(): String =
        repository.auth.getCurrentUser()?.displayName ?: repository.auth.getCurrentUser()?.email ?: "admin"

    fun updateUserProfile(uid: String, name: String, email: String) {
        // Without a signed-in user, no update is launched.
        val user = repository.auth.getCurrentUser() ?: return
        LifecycleLaunch.launchInLifecycle(this) {
            repository.updateUserProfile(user, uid, name, email)
        }
    }

    fun setMessage(msg: String?) = _state.update { it.copy(toast = msg) }


    fun onUserLoaded(user: Map<String, Any?>) {
        // A map without a String "_uid" is ignored and the previous selection stays in place.
        val uid = user["_uid"] as? String ?: return
        // Select the user and reset the details loaded for the previous one
        _state.update {
            it.copy(
                selectedUser = user,
                isLoadingUserDetails = true,
                userDetailsError = null,
                userChats = emptyList(),
                userMessages = emptyList(),
                userChatCount = 0,
                userMessageCount = 0,
                userRouteCount = 0,
                userWorkoutCount = 0,
                // Whether this user is suspended, as their document says (ChatRepository.setSuspended).
                userSuspended = user["suspended"] == true
            )
        }
        LifecycleLaunch.launchInLifecycle(this) {
            // The user's walks and their steps, which the user page counts (their walking entries).
            val walks = runCatching { repository.getWalkingSessions(uid) }.getOrDefault(emptyList())
            _state.update { if (it.selectedUser?.get("_uid") != uid) it else it.copy(userWalks = walks, userStepsTotal = walks.sumOf { w -> (w["steps"] as? Number)?.toInt() ?: 0 }) }
            // first() takes one membership snapshot; later changes are not applied to userChats.
            val memberships = repository.observeMemberships(uid).first()
            _state.update { if (it.selectedUser?.get("_uid") != uid) it else it.copy(userChats = memberships) }
        }
    }

    fun getUid(): String? = _state.value.selectedUser?.get("_uid") as? String
    /**
     * A blank name falls back to email, then to the first 8 characters of the uid, e.g.
     * "abcdefghij" gives "abcdefgh", then "user".
     */
    fun getDisplayName(): String =
        (_state.value.selectedUser?.get("name") as? String)
            ?.takeIf { it.isNotBlank() }
            ?: _state.value.selectedUser?.get("email") as? String
            ?: getUid()?.take(8) ?: "user"

    fun refreshData() {
        LifecycleLaunch.launchInLifecycle(this) {
            loadUsers()
        }
    }

    // ── Reports (the report actions run as androidx.lifecycle.q0_2 tasks 19 and 20) ──────────
    fun showMessage(msg: String?) = setMessage(msg)

    /** Writes an admin-log entry for an action of the signed-in admin on [targetId]. */
    fun logAction(action: String, targetId: String, details: String) {
        val user = repository.auth.getCurrentUser() ?: return
        viewModelScope.launch {
            runCatching { repository.logAdminAction(user.uid, getCurrentUserName(), action, targetId, details) }
        }
    }

    /**
     * Reloads the dashboard after a report's action (q0_2 kind 19): its reports, and the users and counts that a
     * suspension or ban from it changes, as Refresh does.
     */
    fun loadReports() = refreshData()

    /** Loads everything the admin screen shows: users and reports. */
    fun loadAdminData() {
        refreshData()
        loadReports()
    }

    /** Sets feedback [id]'s status, then reloads the dashboard. */
    fun setFeedbackStatus(id: String, status: String) {
        viewModelScope.launch {
            runCatching { repository.setFeedbackStatus(id, status) }
            loadUsers()
        }
    }

    /** The uid of the user the admin has open (the admin forms act on it); null when none is. */
    fun selectedAccountId(): String? = getUid()

    /** The signed-in admin's uid; empty when nobody is signed in. */
    fun adminId(): String = repository.auth.getCurrentUser()?.uid ?: ""

    companion object {
        /** loadUsers with the view model as an argument, as its Java resumption frame calls it. */
        @JvmStatic
        suspend fun loadUsers(viewModel: AdminViewModel) = viewModel.loadUsers()
    }
}
