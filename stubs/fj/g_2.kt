// Stand-in for kotlin.sequences' FilteringSequence/TransformingSequence under a lost name: kind 0 drops the items the
// predicate holds for (filterNot, as filterNotNull builds it), kind 1 keeps them (filter), any other kind maps each
// item through the function (map). A predicate that is no function is filterNotNull's isNull (its one caller).
package fj

class g_2(private val source: Sequence<Any?>, private val function: Any?, private val kind: Int) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> {
        val fn = function as? (Any?) -> Any? ?: { it == null }
        return when (kind) {
            0 -> source.filterNot { fn(it) as Boolean }.iterator()
            1 -> source.filter { fn(it) as Boolean }.iterator()
            else -> source.map(fn).iterator()
        }
    }
}
