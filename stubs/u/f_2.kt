// Stand-in for foundation's text context menu builder under its lost name (plain): a = the entries; b = item(label,
// leadingIcon, onClick) with the mask of defaulted parameters; a(colors, ...) draws them (plain: the first commit's
// library lambdas fill and draw it, and no screen of the app shows one).
package u

class f_2 {
    @JvmField val a = ArrayList<Any?>()

    fun a(colors: d_2, composer: c1.m0_2, changed: Int) {}

    companion object {
        @JvmStatic
        fun b(builder: f_2, label: Any?, leadingIcon: Any?, onClick: Any?, mask: Int) {
            builder.a.add(listOf(label, leadingIcon, onClick))
        }
    }
}
