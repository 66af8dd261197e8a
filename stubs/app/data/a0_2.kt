// Stand-in for kotlin.collections.MapsKt under a lost name (S = mapCapacity, U = mapOf(pairs)): hands on to kotlin-stdlib.
// The pairs may be the library's Pair or ki.i.
package app.data

object a0_2 {
    @JvmStatic
    fun S(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else if (expectedSize < (1 shl 30)) ((expectedSize / 0.75f) + 1.0f).toInt() else Int.MAX_VALUE

    @JvmStatic
    fun U(pairs: Array<*>): Map<Any?, Any?> = mapOf(*pairs.map {
        when (it) {
            is ki.i -> it.toPair()
            is Pair<*, *> -> it
            else -> throw ClassCastException("not a pair: $it")
        }
    }.toTypedArray())
}
