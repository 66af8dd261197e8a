// Stand-in for a merged lambda class of foundation under its lost name (plain: kind 26 runs a context menu action,
// a = the action, b = its enabled check).
package c0

class k_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Unit {
    override fun invoke() {
        (a as? () -> Any?)?.invoke()
    }
}
