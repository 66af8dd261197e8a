// Stand-in for the restart lambda of foundation's default selection handle under its lost name (plain: only the
// first commit's library code builds it).
package hh

class f_2(@JvmField val modifier: Any?, @JvmField val iconVisible: Any?, @JvmField val isStartHandle: Boolean, @JvmField val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
