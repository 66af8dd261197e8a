// Stand-in for kotlin.sequences' filtering/transforming sequences under a lost name: kind 0 keeps the items the
// function holds for (filter), any other kind maps each item through it (map).
package fj

class g_2(private val source: Sequence<Any?>, private val function: Any?, private val kind: Int) : Sequence<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> {
        val fn = function as (Any?) -> Any?
        return if (kind == 0) source.filter { fn(it) as Boolean }.iterator() else source.map(fn).iterator()
    }
}
