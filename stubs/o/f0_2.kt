// Stand-in for androidx.collection's MutableScatterMap under its lost name: g(key) = get, m(key, value) = set.
package o

class f0_2 {
    private val map = HashMap<Any?, Any?>()

    fun g(key: Any?): Any? = map[key]

    fun m(key: Any?, value: Any?) {
        map[key] = value
    }
}
