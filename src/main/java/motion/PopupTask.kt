package motion

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sheets.PopupModel

/** Dismisses [popup]. */
class PopupTask(val popup: PopupModel, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        popup.dismiss()
    }
}
