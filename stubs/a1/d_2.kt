// Stand-in for a lazy layout's default key lambda under its lost name: the item itself is its key.
package a1

class d_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
