// Stand-in for kotlin-stdlib's collectionSizeOrDefault under an invented readable name.
package collections

object IterableHelpers {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
