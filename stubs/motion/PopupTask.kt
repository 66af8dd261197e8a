package motion

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sheets.PopupModel

/** Stand-in for material3's tooltip dismiss coroutine (scope.launch { tooltipState.dismiss() }): dismisses [popup]. */
class PopupTask(val popup: PopupModel, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        popup.dismiss()
    }
}
