// Stand-in for Compose runtime's RecomposeScopeImpl under its lost name: only the library's own internals among the
// first-commit files read it (e = current token, f = tracked instances, g = tracked dependencies (k = remove);
// e() = release).
package c1

open class b2_2 {
    @JvmField var e: Int = 0
    @JvmField var f: Any? = null
    @JvmField var g: Dependencies? = null

    open fun e() {}

    class Dependencies {
        @JvmField val map: HashMap<Any?, Any?> = HashMap()

        fun k(key: Any?): Any? = map.remove(key)
    }
}
