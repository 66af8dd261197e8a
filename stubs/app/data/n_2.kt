// Stand-in for kotlin.collections.CollectionsKt under a lost name (t0 = collectionSizeOrDefault).
package app.data

object n_2 {
    @JvmStatic
    fun t0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
