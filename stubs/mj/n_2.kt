// Stand-in for a merged suspend lambda class (material3's date picker coroutines) under its lost name, over four
// captured values picked by kind: kind 4 scrolls the months list (a, a LazyListState) to the chosen year's
// displayed month ((year b - first year of range c) * 12 + month of d - 1), as the year picker's selection does.
// Other kinds' bodies are not known and throw.
package mj

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class n_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> (a as LazyListState).scrollToItem(((b as Int) - (c as IntRange).first) * 12 + (d as y0.y_2).b - 1)
            else -> throw UnsupportedOperationException("mj.n_2 kind $kind")
        }
    }
}
