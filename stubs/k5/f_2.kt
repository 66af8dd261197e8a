// Stand-in for the restart lambda of a Glance container under its lost name (plain: only the first commit's library
// code builds it).
package k5

class f_2(@JvmField val modifier: Any?, @JvmField val changed: Int, @JvmField val kind: Int, @JvmField val content: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
