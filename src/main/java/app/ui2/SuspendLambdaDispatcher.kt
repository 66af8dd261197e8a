package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/**
 * Several launched suspend blocks sharing one class; [kind] selects which body runs, over the
 * captured [first] and [second]. Kinds without a body here fail when run.
 */
class SuspendLambdaDispatcher(
    val first: Any?,
    val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // A button's elevation moving to the interaction now in force (second, null when none
            // remains); the animation itself runs in material3, the animator is only a type here.
            29 -> first as app.material.ElevationAnimator
            // The admin-roles view model's first load: every role from "adminRoles", each keyed by its uid.
            25 -> {
                val viewModel = first as app.user.ProfileViewModel
                @Suppress("UNCHECKED_CAST")
                val state = viewModel.uiState as kotlinx.coroutines.flow.MutableStateFlow<app.user.RolePermissionUiState>
                state.update { it.copy(isLoading = true) }
                val roles = runCatching {
                    viewModel.repository.db.collection("adminRoles").get().await().documents.mapNotNull { doc ->
                        doc.toObject(com.solleza.strengthbuilder.model.AdminRole::class.java)
                            ?.let { if (it.uid.isBlank()) it.copy(uid = doc.id) else it }
                    }
                }
                state.update {
                    it.copy(roles = roles.getOrDefault(it.roles), isLoading = false, message = roles.exceptionOrNull()?.message)
                }
            }
            // The blocked-users list's unblock of the user whose uid is [second].
            17 -> (first as viewmodel.BlockedUsersViewModel).unblock(second as String)
            // The admin user list's next page: the users last seen before the page cursor, added to the list.
            16 -> {
                val viewModel = first as app.user.AdminViewModel
                viewModel.state.update { it.copy(loadingMoreUsers = true) }
                val fetched = runCatching { viewModel.repository.fetchUsers(viewModel.timeoutMillis, viewModel.displayLabel) }
                val page = fetched.getOrDefault(emptyList())
                if (page.isNotEmpty()) viewModel.displayLabel = page.last()["lastSeen"] as? String
                viewModel.state.update { s ->
                    val known = s.users.mapNotNull { (it as? Map<*, *>)?.get("_uid") }.toSet()
                    s.copy(
                        users = s.users + page.filter { it["_uid"] !in known },
                        hasMoreUsers = if (fetched.isFailure) s.hasMoreUsers else page.size.toLong() == viewModel.timeoutMillis,
                        loadingMoreUsers = false,
                    )
                }
            }
            // The feedback screen's list: the signed-in user's submissions, newest first, kept current while it is open.
            21 -> {
                val viewModel = first as app.user.SessionViewModel
                @Suppress("UNCHECKED_CAST")
                val state = viewModel.uiState as kotlinx.coroutines.flow.MutableStateFlow<app.user.FeedbackUiState>
                state.update { it.copy(isLoading = true) }
                kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
                    val registration = viewModel.repository.db.collection("feedback")
                        .whereEqualTo("uid", viewModel.currentUserId())
                        .addSnapshotListener { snapshot, error ->
                            if (error != null) {
                                state.update { it.copy(isLoading = false) }
                                return@addSnapshotListener
                            }
                            val items = snapshot?.documents.orEmpty().mapNotNull { doc ->
                                doc.toObject(com.solleza.strengthbuilder.model.FeedbackItem::class.java)?.copy(id = doc.id)
                            }.sortedByDescending { it.ts }
                            state.update { it.copy(items = items, isLoading = false) }
                        }
                    cont.invokeOnCancellation { registration.remove() }
                }
            }
            else -> error("SuspendLambdaDispatcher: kind $kind has no body")
        }
    }
}
