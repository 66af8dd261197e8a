package app.user

import kotlinx.coroutines.CoroutineScope

/** The signed-in user's data loaded into [viewModel] ([kind] 0, MessageFlowCollector kind 5 on each sign-in). */
class UserLoadTask(
    private val viewModel: AppViewModel,
    private val uid: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUserData(uid, true)
}
