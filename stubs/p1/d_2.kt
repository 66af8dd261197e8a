// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl under its lost name: the saved states by key,
// as its saver restores them.
package p1

class d_2(savedStates: Map<*, *> = emptyMap<Any?, Any?>()) {
    @JvmField
    val a: MutableMap<Any?, Any?> = LinkedHashMap(savedStates)
}
