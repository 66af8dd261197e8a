// Stand-in for a merged lambda class under its lost name: a lazy list's key (index -> the key the factory gives
// the item at that index).
package bh

class n_2(@JvmField val kind: Int, @JvmField val keyOf: (Any?) -> Any?, @JvmField val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf(items[index as Int])
}
