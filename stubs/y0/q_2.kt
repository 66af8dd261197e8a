// Stand-in for a merged material3 suspend lambda under its lost name: kind 0 shows a tooltip (TooltipState.show on
// the i9 stand-in: its shown flag b set).
package y0

import app.store.i9
import kotlinx.coroutines.CoroutineScope

class q_2(private val state: i9, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) state.b.value = true
    }
}
