// Stand-in for a merged lambda class under its lost name: a lazy list's contentType (index -> the item's type);
// kinds 0-2 and 12 give none.
package mh

class n_2(@JvmField val kind: Int, @JvmField val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
