package app.login

import app.user.AppViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up work after sign-in, launched on [owner]'s lifecycle: loads the signed-in user's data into the view
 * model. The second argument (null from its caller) and the completion are not used.
 */
class LoginAction(
    private val owner: AppViewModel,
    @Suppress("UNUSED_PARAMETER") arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.reload()
    }
}
