package sheets

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Expands [target]. */
class SheetTask(val target: BottomSheetModel, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.expand()
    }
}
