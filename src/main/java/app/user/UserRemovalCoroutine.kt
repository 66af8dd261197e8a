/*
 * Removes the item identified by userId either remotely or from in-memory state. With a signed-in
 * user and an id that does not start with "local_", it deletes the repository entry and reloads.
 * Otherwise it filters the item out of the state lists.
 */
package app.user

import kotlinx.coroutines.flow.update

/**
 * Coroutine scopes for removing users from entries/history.
 */
internal class UserRemovalCoroutine(
    private val manager: AppViewModel,
    private val userId: String,
) {
    val removeFromEntries: suspend () -> Unit = {
        val uid = manager.repository.auth.currentUser?.uid
        if (uid != null && !userId.startsWith("local_")) {
            manager.repository.deleteEntry(uid, userId)
            manager.reloadEntries(uid)
        } else {
            // Signed out or local-only item: drop it from the in-memory state
            manager.state.update {
                // update may rerun this lambda, so it only builds filtered copies, dropping every
                // matching docId.
                val newEntries = it.entries.filter { e -> e.docId != userId }
                val newPending = it.pending.filter { p -> p.docId != userId }
                it.copy(entries = newEntries, pending = newPending)
            }
        }
    }

    val removeFromHistory: suspend () -> Unit = {
        val uid = manager.repository.auth.currentUser?.uid
        if (uid != null && !userId.startsWith("local_")) {
            manager.repository.deleteEntry(uid, userId)
            manager.reloadEntries(uid)
        } else {
            // Signed out or local-only item: drop it from the in-memory state
            manager.state.update {
                val newHistory = it.history.filter { h -> h.docId != userId }
                val newArchive = it.archive.filter { a -> a.docId != userId }
                it.copy(history = newHistory, archive = newArchive)
            }
        }
    }

    /**
     * The uid comes from the caller here, not from the current auth user.
     */
    val finishRemoval: suspend (String) -> Unit = { uid ->
        manager.processRemoval(uid, userId)
    }
}
