// Stand-in for androidx.collection's MutableScatterSet under its lost name, as the first commit's copies of the
// runtime's internals read it: a(element) = add, b = the elements.
package o

class g0_2 {
    @JvmField val b: LinkedHashSet<Any?> = LinkedHashSet()

    fun a(element: Any?): Boolean = b.add(element)
}
