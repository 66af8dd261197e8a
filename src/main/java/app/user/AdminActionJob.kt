/*
 * Runs one admin action, picked by an integer case index, against a target id or search query, as
 * a suspend function taking a coroutine scope. Cases 0 to 4 delete or dismiss a record through the
 * view model's repository or Firestore, then set a message and reload. Any other index loads
 * users: a plain list when the query is blank, otherwise a debounced search. User results go into
 * the view model's state through compare-and-set retry loops, so only the fields named in each
 * copy change.
 */
package app.user

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

/**
 * The same targetId string is the record id in cases 0 to 4 and the search query in the load-users
 * case.
 */
internal class AdminActionJob(
    private val controller: AdminViewModel,
    private val targetId: String,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launched form, with the callers' unused completion slot before [caseIndex]. */
    constructor(controller: AdminViewModel, targetId: String, @Suppress("UNUSED_PARAMETER") completion: Any?, caseIndex: Int) :
        this(controller, targetId, caseIndex)

    /** The user search for [query] (ActionLambda kind 6's form): the load-users case. */
    constructor(query: String, @Suppress("UNUSED_PARAMETER") completion: Any?, controller: AdminViewModel) :
        this(controller, query, 5)

    /**
     * The scope argument is not used; all work happens in execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Indexes outside 0 to 4, such as the 5 passed by the search constructor, all reach the
        // load-users branch.
        when (caseIndex) {
            0 -> {
                // Delete Challenge
                val result = runCatching { controller.repository.deleteChallenge(targetId) }
                // Only on success is the action recorded through updateUserProfile, with an empty
                // third argument, before the message and refresh; a failure only sets a message.
                if (result.isSuccess) {
                    controller.updateUserProfile(
                        "delete_challenge",
                        targetId,
                        ""
                    )
                    controller.setMessage("Challenge deleted")
                    controller.refreshData()
                }
                result.onFailure {
                    controller.setMessage("Failed to delete")
                }
            }

            1 -> {
                // Delete Feedback
                val result = runCatching {
                    // Deletes the document at "feedback/" plus the id; await suspends until the
                    // Firestore task finishes and rethrows its error into runCatching.
                    controller.repository.firestore
                        .document("feedback/" + targetId)
                        .delete()
                        .await()
                }
                if (result.isSuccess) {
                    controller.setMessage("Deleted")
                    controller.refreshData()
                }
                result.onFailure {
                    controller.setMessage("Failed")
                }
            }

            2 -> {
                // Delete Notification
                runCatching {
                    // The result is discarded, so loadUsers runs whether or not the delete
                    // succeeded, and no message is set.
                    controller.repository.firestore
                        .document("notifications/" + targetId)
                        .delete()
                        .await()
                }
                controller.loadUsers()
            }

            3 -> {
                // Dismiss Report
                val result =
                    runCatching { controller.repository.dismissReport(targetId, "dismissed") }
                if (result.isSuccess) {
                    // Records the dismissal only after the repository call returns without
                    // throwing.
                    controller.updateUserProfile(
                        "dismiss_report",
                        targetId,
                        ""
                    )
                    controller.setMessage("Report dismissed")
                    controller.refreshData()
                }
                result.onFailure {
                    controller.setMessage("Failed")
                }
            }

            4 -> {
                // Remove from Leaderboard
                val result =
                    runCatching { controller.repository.removeFromLeaderboard(targetId) }
                if (result.isSuccess) {
                    // Unlike the other cases, this passes the view model's display name as the
                    // third argument.
                    controller.updateUserProfile(
                        "remove_leaderboard",
                        targetId,
                        controller.getDisplayName()
                    )
                    controller.setMessage("Removed from leaderboard")
                    controller.refreshData()
                }
                result.onFailure {
                    controller.setMessage("Failed")
                }
            }

            else -> {
                // Load Users (Search or List)
                val limit = controller.timeoutMillis
                // timeoutMillis serves as the page size for fetchUsers and for the hasMoreUsers
                // check below.
                val repo = controller.repository
                val state = controller.state

                if (targetId.isBlank()) {
                    // A failed fetch sets a message and yields an empty list, which clears the shown users.
                    val docs: List<Map<String, Any?>> = runCatching {
                        // A null cursor asks for the first page.
                        repo.fetchUsers(limit, null)
                    }.getOrElse { e ->
                        if (e is CancellationException) throw e
                        // Cancellation was rethrown above so the coroutine still stops; other
                        // errors become a message and an empty list.
                        controller.setMessage("Failed to load users")
                        emptyList()
                    }

                    // Null when the list is empty or the last document's lastSeen is not a
                    // String.
                    val nextCursor = docs.lastOrNull()?.get("lastSeen") as? String
                    // The last document's lastSeen is kept in displayLabel as the cursor for a
                    // later page.
                    controller.displayLabel = nextCursor

                    // Retries until no other writer changed the state between the read and the
                    // write. hasMoreUsers is true only for a full page: with a limit of 20, 20
                    // documents give true and 12 give false.
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                current.copy(
                                    users = docs,
                                    hasMoreUsers = docs.size.toLong() == limit,
                                    searching = false,
                                )
                            )
                        ) {
                            break
                        }
                    }
                } else {
                    // Debounce before searching
                    delay(350L)

                    // If the coroutine is cancelled during the 350 ms delay, this point is never
                    // reached and state stays unchanged.
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, current.copy(searching = true))) {
                            break
                        }
                    }

                    val docs: List<Map<String, Any?>> = runCatching {
                        repo.searchUsers(targetId)
                    }.getOrElse { e ->
                        if (e is CancellationException) throw e
                        controller.setMessage("Search failed")
                        emptyList()
                    }

                    // Search results have no paging, so hasMoreUsers is always false here.
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                current.copy(
                                    users = docs,
                                    hasMoreUsers = false,
                                    searching = false,
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
            }
        }
    }
}
