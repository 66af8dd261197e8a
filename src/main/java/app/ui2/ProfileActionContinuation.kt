package app.ui2

import app.routes.FirestoreRouteRepository
import app.user.AppViewModel
import com.solleza.strengthbuilder.model.WalkSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched suspend blocks of the profile and walk screens; [kind] selects the body. Kind 13 shares
 * the walk [second] under the name [third] as a community route. Kinds without a body here fail
 * when run.
 */
class ProfileActionContinuation(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val viewModel = first as AppViewModel
                val session = second as WalkSession
                val saved = runCatching {
                    FirestoreRouteRepository.saveRoute(session.route, session.distanceMeters.toDouble(), third as String?)
                }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                viewModel.showMessage(
                    if (saved != null) "✓ Walk shared to the community!"
                    else "Couldn't share the walk. Check your connection and try again."
                )
            }
            else -> error("ProfileActionContinuation: kind $kind has no body")
        }
    }
}
