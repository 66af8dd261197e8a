// Stand-in for a merged one-argument lambda class of foundation under its lost name (plain): kinds 0 and 1 build a
// delete command of a prepared selection, 8 gives a lazy list item's key.
package app.handler

class b1_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = if (kind == 8) arg else null
}
