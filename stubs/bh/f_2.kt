// Stand-in for a merged composable lambda under its lost name (plain: kinds 1-3 draw a text context menu entry's
// leading icon, which nothing shows here).
package bh

class f_2(@JvmField val a: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
