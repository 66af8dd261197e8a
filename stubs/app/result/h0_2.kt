// Stand-in for kotlin-stdlib's CollectionsKt under a lost name (G = toList): hands on to kotlin-stdlib.
package app.result

object h0_2 {
    // Iterable.toList(): a read-only copy
    @JvmStatic
    fun <T> G(items: Iterable<T>): List<T> = items.toList()
}
