package app.user

import kotlinx.coroutines.CoroutineScope

/**
 * A launched AppViewModel task: [kind] 3 reloads the signed-in user's data (the refresh ticks).
 * The other kinds are not known; launching one fails.
 */
class ViewModelCoroutine(
    private val owner: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> owner.reload()
            else -> throw IllegalArgumentException("no AppViewModel task of kind $kind")
        }
    }
}
