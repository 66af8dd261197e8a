package jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Marks the route [id] as the one picked (kind 3: a popular route opened on the map). */
class RouteTask(
    val id: String,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        picked.value = id
    }

    companion object {
        /** The id of the route picked last, null before any. */
        @JvmField
        val picked = MutableStateFlow<String?>(null)
    }
}
