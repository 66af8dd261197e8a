// Stand-in for kotlin.collections.ArraysKt under a lost name (H0 = asList): hands on to kotlin-stdlib.
package app.data

object k_2 {
    @JvmStatic
    fun <T> H0(array: Array<T>): List<T> = array.asList()
}
