// Stand-in for material3's date picker callbacks under their lost name: kind 1 sets the picked date (UTC ms) on the
// state; other kinds (the displayed month) leave it.
package x0

class n2_2(@JvmField val state: y2_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 1) state.c(value as Long?)
    }
}
