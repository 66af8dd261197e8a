package app.user

import kotlinx.coroutines.CoroutineScope

/** The admin panel's moderation view model, as SwitchTask's admin kinds name it: AdminViewModel. */
typealias ModerationViewModel = AdminViewModel

/** The user selected in the admin panel, as SwitchTask's admin kinds name them. */
fun AdminViewModel.selectedUserId(): String? = getUid()

fun AdminViewModel.selectedUserName(): String = getDisplayName()

/** The admin's settings change for the selected user (no first-commit file shows its body). */
fun AdminViewModel.applySettings(settings: Map<String, Any?>): Unit = error("applySettings has no body")

/** Whether the selected account is enabled; SwitchTask's toggle sends the opposite. */
data class ModerationUiState(val enabled: Boolean)

/** Suspends or restores [userId] (as [enabled] says), the toggle of the admin panel's user page. */
class ToggleTask(
    private val viewModel: AdminViewModel,
    private val userId: String,
    private val enabled: Boolean,
    private val userName: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.setSuspended(userId, enabled)
    }
}

/** A report's (kind 3) or a feedback's (kind 1) moderation action; no first-commit file shows their bodies. */
class ModerationTask(
    private val viewModel: AdminViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = error("ModerationTask: kind $kind has no body")
}
