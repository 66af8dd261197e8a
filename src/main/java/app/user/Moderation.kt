package app.user

import kotlinx.coroutines.CoroutineScope

/** The admin panel's moderation view model, as SwitchTask's admin kinds name it: AdminViewModel. */
typealias ModerationViewModel = AdminViewModel

/** The user selected in the admin panel, as SwitchTask's admin kinds name them. */
fun AdminViewModel.selectedUserId(): String? = getUid()

fun AdminViewModel.selectedUserName(): String = getDisplayName()

/** A user of the admin's list picked (SwitchTask kind 27): their page opens. */
fun AdminViewModel.applySettings(settings: Map<String, Any?>) = onUserLoaded(settings)

/** Whether the selected account is suspended; SwitchTask's toggle sends the opposite. */
data class ModerationUiState(val enabled: Boolean)

/** Suspends [userId] when [enabled], else lifts it: UserProfileUpdate's suspension (the admin user page's toggle). */
class ToggleTask(
    private val viewModel: AdminViewModel,
    private val userId: String,
    private val enabled: Boolean,
    private val userName: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UserProfileUpdate(viewModel, userId, userName, enabled, null, 3).run()
}

/** A report's dismissal (kind 3) or a feedback's deletion (kind 1): AdminActionJob. */
internal typealias ModerationTask = AdminActionJob
