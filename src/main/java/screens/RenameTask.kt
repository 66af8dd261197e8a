/*
 * Suspend lambda that, run in a coroutine scope, forwards its captured user id and name to the
 * account view model.
 */
package screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores [name] as the username of [userId]. */
class RenameTask(
    val viewModel: AccountViewModel,
    val userId: String,
    val name: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rename(userId, name)
    }
}
