// Stand-in for a merged restart lambda of foundation's text handles under its lost name (plain: only the first
// commit's library code builds it).
package d0

class y_2(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
