// Stand-in for a merged flow class of kotlinx.coroutines.flow's operators under its lost name (upstream, lambda,
// kind): kind 0 = dropWhile(predicate), the predicate invoked with value and continuation. Hands on to the real
// dropWhile.
package lj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

class t_2(private val upstream: Flow<*>, private val lambda: Any?, private val kind: Int) : i<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: j_2<Any?>) = when (kind) {
        0 -> (upstream as Flow<Any?>).dropWhile { ij.Blocks.call(lambda, it) as Boolean }.collect(collector)
        else -> throw UnsupportedOperationException("lj.t_2 kind $kind")
    }
}
