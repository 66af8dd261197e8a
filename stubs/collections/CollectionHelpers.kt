// Stand-in for kotlin-stdlib's CollectionsKt (toList, plus) under an invented readable name: hands on to kotlin-stdlib.
package collections

object CollectionHelpers {
    @JvmStatic
    fun toList(items: Iterable<*>?): List<Any?> = items?.toList() ?: emptyList()

    @JvmStatic
    fun plus(items: Collection<*>, element: Any?): List<Any?> = items + element
}
