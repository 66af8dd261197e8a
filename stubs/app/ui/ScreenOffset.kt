// Stand-in for navigation-compose's launch in the block of animate(value, velocity) that winds a cancelled back
// gesture's SeekableTransitionState back (r.y0_2), under a readable look-alike name: hands the value on to k9.q_2,
// the stand-in for the first commit's other copy of that block.
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScreenOffset(
    private val value: Float,
    private val state: r.y0_2,
    private val entry: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        k9.q_2(scope, state, entry).invoke(value, 0f)
    }
}
