// Stand-in for a merged suspend lambda under its lost name: the walk's tick, which updates the active time each
// second while its scope lives (as the tracker's own tick does).
package v

import app.user.WalkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class m0_2(private val viewModel: WalkViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1000)
            viewModel.updateActiveTime()
        }
    }
}
