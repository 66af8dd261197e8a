// Stand-in for a merged material3 suspend lambda under its lost name: kind 7 moves a bottom sheet's state (b7_2)
// to PartiallyExpanded (SheetState.partialExpand), as the sheet's drag handle does.
package x0

import app.store.b7_2
import app.store.c7_2
import kotlinx.coroutines.CoroutineScope

class y4_2(private val sheetState: b7_2, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) sheetState.c.g.value = c7_2.PartiallyExpanded
    }
}
