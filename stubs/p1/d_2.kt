// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl under its lost name: the saved states by key,
// as its saver restores them.
package p1

class d_2(savedStates: Map<*, *> = emptyMap<Any?, Any?>()) {
    @JvmField
    val a: MutableMap<Any?, Any?> = LinkedHashMap(savedStates)

    // b = the registry entries by key (b(key) = contains, m(key, entry) = set).
    class Entries {
        @JvmField val map = HashMap<Any?, Any?>()
        fun b(key: Any?): Boolean = map.containsKey(key)
        fun m(key: Any?, entry: Any?) {
            map[key] = entry
        }
    }

    @JvmField
    val b = Entries()
}
