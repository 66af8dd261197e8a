package app.ui2

import app.routes.FirestoreRouteRepository
import com.solleza.strengthbuilder.model.WalkSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A launched UI job; [kind] 19 (ActionRunnable kind 22) shares the outdoor walk [second] as a community route
 * under the name [third] and reports to [first] whether it was saved. A failure reports false.
 */
class UiCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val onResult = first as (Boolean) -> Any?
        val session = second as WalkSession
        val saved = runCatching {
            FirestoreRouteRepository.saveRoute(session.route, session.distanceMeters.toDouble(), third as String?)
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        onResult(saved != null)
    }
}
