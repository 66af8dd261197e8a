/*
 * Runs one admin action on a user, wrapping each repository call in runCatching so that a failure
 * only sets an error message. On success, an action may record itself through updateUserProfile,
 * sets a status message, and refreshes or reloads host state. The class is itself a suspend
 * function of a CoroutineScope: invoke picks the action by kind, and only the secondary
 * constructor sets kind.
 */
package app.user

/**
 * User management actions (delete, rename, reset data, set music, update status).
 */
internal class UserActionCoroutine(
    private val host: AdminViewModel,
    private val userId: String,
    private val userName: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    val deleteUser: suspend () -> Unit = {
        val result = runCatching {
            // runCatching captures any throwable, cancellation included, and sends it to the
            // failure branch.
            host.repository.deleteUserAccount(userId)
        }
        if (result.isSuccess) {
            host.updateUserProfile("delete_user", userId, userName)
            host.setMessage("User deleted")
            // Only deletion clears host state; the other actions keep the current selection.
            host.clearState()
            host.refreshData()
        } else {
            host.setMessage("Delete failed")
        }
    }

    val renameUser: suspend () -> Unit = {
        val result = runCatching {
            // The name is trimmed for the write, the log and the message alike, so " Ann " becomes
            // "Ann".
            host.repository.setUserName(userId, userName.trim())
        }
        if (result.isSuccess) {
            // The log detail is the arrow plus the new name, for example "→ Ann".
            host.updateUserProfile("rename_user", userId, "→ ${userName.trim()}")
            host.setMessage("Renamed to ${userName.trim()}")
            host.refreshData()
        } else {
            host.setMessage("Rename failed")
        }
    }

    val resetUserData: suspend () -> Unit = {
        val result = runCatching {
            host.repository.clearUserData(userId)
        }
        if (result.isSuccess) {
            host.updateUserProfile("reset_user_data", userId, userName)
            host.setMessage("User data reset")
            // Users are untyped maps matched by their "_uid" entry in the current state snapshot.
            // If no listed user matches, the open page's user is (a next page's, say), as suspended as it shows.
            val state = host.state.value
            val user = state.users.firstOrNull {
                @Suppress("UNCHECKED_CAST")
                ((it as Map<String, Any>)["_uid"] as? String) == userId
            } ?: state.selectedUser?.takeIf { it["_uid"] == userId }?.let { it + ("suspended" to state.userSuspended) }
            // The cast is unchecked. When neither the list nor the selected user matches, user is
            // null and nothing is loaded.
            @Suppress("UNCHECKED_CAST")
            user?.let { host.onUserLoaded(it as Map<String, Any>) }
        } else {
            host.setMessage("Reset failed")
        }
    }

    val setUserMusic: suspend () -> Unit = {
        val result = runCatching {
            // userName goes in as the third argument, the second is null, and the fourth is a
            // fixed label.
            host.repository.setMusic(
                userId,
                null,
                userName.trim(),
                "Profile music",
            )
        }
        if (result.isSuccess) {
            // The logged detail is the literal "url", not the value that was sent.
            host.updateUserProfile("set_user_music", userId, "url")
            host.setMessage("Music set")
        } else {
            host.setMessage("Failed to set music")
        }
    }

    val updateStatus: suspend () -> Unit = {
        val result = runCatching {
            // Unlike the other actions, this one writes no updateUserProfile entry.
            host.repository.setUserStatus(userId, userName)
        }
        if (result.isSuccess) {
            host.setMessage("Status updated")
            host.refreshData()
        } else {
            host.setMessage("Failed")
        }
    }

    /** The launched form: [kind] picks the action in the order above (0 delete ... 4 status). */
    private var kind = 0

    /**
     * The completion argument is ignored, and kind is assigned after the primary constructor runs;
     * with the primary constructor alone, kind stays 0.
     */
    constructor(host: AdminViewModel, userId: String, userName: String, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(host, userId, userName) { this.kind = kind }

    /**
     * Kind 0 deletes, 1 renames, 2 resets, 3 sets music, and any other value, negative included,
     * updates status. The scope argument is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (kind) {
        0 -> deleteUser()
        1 -> renameUser()
        2 -> resetUserData()
        3 -> setUserMusic()
        else -> updateStatus()
    }
}
