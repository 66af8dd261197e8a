// Stand-in for kotlin.collections.builders.SetBuilder under its lost name (buildSet's builder): a = the backing map.
package mi

class i : AbstractMutableSet<Any?>() {
    @JvmField
    val a: MutableMap<Any?, Boolean> = LinkedHashMap()

    private var built = false

    override val size: Int
        get() = a.size

    override fun add(element: Any?): Boolean {
        check(!built) { "the set is already built" }
        return a.put(element, true) == null
    }

    override fun iterator(): MutableIterator<Any?> = a.keys.iterator()

    fun build(): i {
        built = true
        return this
    }
}
