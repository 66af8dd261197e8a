// Stand-in for Compose runtime's MutableVector under its lost name: a = content, c = size; c(item) = add,
// h() = clear, o(comparator) = sortWith.
package d1

@Suppress("UNCHECKED_CAST")
class e_2<T>(@JvmField var a: Array<T?>) {
    @JvmField var c: Int = 0

    fun c(item: T): Boolean {
        if (c == a.size) a = a.copyOf(maxOf(16, c * 2))
        a[c++] = item
        return true
    }

    fun h() {
        a.fill(null, 0, c)
        c = 0
    }

    fun o(comparator: Comparator<in T>) {
        java.util.Arrays.sort(a as Array<Any?>, 0, c, comparator as Comparator<Any?>)
    }
}
