package screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the profile [mode] with the privacy flag read at tap time. */
class ModeTask(
    val viewModel: HomeViewModel,
    val mode: String,
    val isPrivate: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveMode(mode, isPrivate)
    }
}
