// Stand-in for navigation-compose's launch in the block of animate(value, velocity) that winds a cancelled back
// gesture's SeekableTransitionState back (r.y0_2), under a readable look-alike name: a value above 0 seeks the
// state's fraction to it, 0 snaps the state to the entry (as k9.q_2 does for the first commit's other copy).
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScreenOffset(
    private val value: Float,
    private val state: r.y0_2,
    private val entry: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (value > 0f) state.x.floatValue = value
        if (value == 0f) {
            state.d.value = entry
            state.x.floatValue = 0f
        }
    }
}
