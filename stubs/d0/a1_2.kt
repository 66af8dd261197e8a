// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl under its lost name: (parent registry, restored
// values, saver); c = the keys of the contents shown now (i(key) adds one).
package d0

class a1_2(@JvmField val registry: p1.f_2?, @JvmField val restored: Map<*, *>?, @JvmField val saver: p1.c_2?) {
    @JvmField val c: Keys = Keys()

    class Keys : LinkedHashSet<Any?>() {
        fun i(key: Any?) {
            add(key)
        }
    }
}
