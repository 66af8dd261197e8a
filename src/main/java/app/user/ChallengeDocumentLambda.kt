/*
 * Keeps the profile screen's state in step with the signed-in account. Auth-state changes,
 * app-wide events and explicit refresh or reload calls all go through one sync routine. That
 * routine merges the account's own name, email and photo with a stored profile. The view model
 * also signs the user out and turns off the daily walk reminder by updating settings, cancelling
 * the scheduled work and clearing the flag.
 */
package app.user

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.events.AppEvents
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(application: Application) : AndroidViewModel(application) {

    private val settings = SettingsDataStore(application)
    private val repository = AuthRepository(application, settings)
    private val storage = ProfileRepository()

    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    private var refreshing = false

    init {
        viewModelScope.launch {
            repository.authState.collect { user ->
                _uiState.update { it.copy(uid = user?.uid) }
            }
        }
        viewModelScope.launch {
            // Every app event re-syncs the current account without forcing a session.
            AppEvents.events.collect {
                syncUser(repository.auth.currentUser?.uid, false)
            }
        }
        // Synchronise once per user, whenever the signed-in account changes.
        viewModelScope.launch {
            // Starts at null, so a first signed-out emission triggers no sync. The first non-null
            // uid does, and so does each later change, including a return to null.
            var lastUid: String? = null
            repository.authState.collect { user ->
                val uid = user?.uid
                if (uid != lastUid) {
                    lastUid = uid
                    syncUser(uid, false)
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            refreshing = true
            try {
                // Passing true makes syncUser fetch even with no uid, so a signed-out refresh
                // rereads the account fields instead of blanking them.
                syncUser(repository.auth.currentUser?.uid, true)
            } finally {
                refreshing = false
            }
        }
    }

    fun disableDailyWalkReminder() {
        viewModelScope.launch {
            val state = _uiState.value
            // Settings are written with the current reminder time first; only then is the
            // scheduled work cancelled and the flag cleared.
            settings.disableReminder(state.reminderHour, state.reminderMinute)
            cancelDailyWalkReminder(getApplication<Application>().applicationContext)
            _uiState.update { it.copy(reminderEnabled = false) }
        }
    }

    fun reload() {
        viewModelScope.launch {
            syncUser(repository.auth.currentUser?.uid, false)
        }
    }

    fun signOut() {
        viewModelScope.launch {
            // Auth sign-out completes before the stored session is cleared.
            repository.signOut()
            settings.clearSession()
        }
    }

    private suspend fun syncUser(uid: String?, hasSession: Boolean) {
        // With no uid and no forced session, the profile fields are blanked and nothing is
        // fetched.
        if (uid == null && !hasSession) {
            _uiState.update { it.copy(name = "", email = "", photoUrl = "", uid = null) }
            return
        }

        _uiState.update { it.copy(loading = true) }
        try {
            val firebaseUser = repository.auth.currentUser
            val profile = uid?.let { storage.fetch(it) }
            // Account fields take priority over the stored profile, field by field. For example, a
            // null display name with profile name "Ana" yields "Ana". The photo falls back to the
            // profile avatar resolved with its gender, then to an empty string.
            _uiState.update {
                it.copy(
                    loading = false,
                    uid = uid,
                    name = firebaseUser?.displayName ?: profile?.name.orEmpty(),
                    email = firebaseUser?.email ?: profile?.email.orEmpty(),
                    photoUrl = firebaseUser?.photoUrl?.toString() ?: profile?.let { p -> DefaultAvatar.resolve(p.avatarUrl, p.gender) } ?: ""
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed fetch leaves the previous profile fields in place.
        } finally {
            // Loading is reset even when the fetch throws.
            _uiState.update { it.copy(loading = false) }
        }
    }

}

/** Cancels the scheduled daily walk reminder work. */

private fun cancelDailyWalkReminder(context: Context) {
    // Only work enqueued under this unique name is cancelled.
    WorkManager.getInstance(context).cancelUniqueWork("daily_walk_reminder")
}
