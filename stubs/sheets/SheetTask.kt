package sheets

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in for material3's bottom sheet expand coroutine (scope.launch { sheetState.expand() }): expands [target]. */
class SheetTask(val target: BottomSheetModel, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.expand()
    }
}
