// Stand-in for a foundation () -> Unit lambda under its lost name (node, position): a plain one.
package n0

class f_2(@JvmField val a: g_2, @JvmField val b: Long) : () -> Unit {
    override fun invoke() {}
}
