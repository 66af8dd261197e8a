// Stand-in for kotlin.collections.CollectionsKt under a lost name (M0 = firstOrNull, h1 = toIntArray): hands on to kotlin-stdlib.
package app.data

object l_2 {
    @JvmStatic
    fun M0(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h1(collection: Collection<*>): IntArray = (collection as Collection<Int>).toIntArray()
}
