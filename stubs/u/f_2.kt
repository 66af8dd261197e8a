// Stand-in for foundation's text context menu builder under its lost name (plain): a = the entries; b = item(label,
// leadingIcon, onClick) with the mask of defaulted parameters.
package u

class f_2 {
    @JvmField val a = ArrayList<Any?>()

    companion object {
        @JvmStatic
        fun b(builder: f_2, label: Any?, leadingIcon: Any?, onClick: Any?, mask: Int) {
            builder.a.add(listOf(label, leadingIcon, onClick))
        }
    }
}
