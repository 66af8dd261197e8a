// Stand-in for foundation's TextContextMenuItems.Autofill under its lost package (plain): a_3 = its key, b = its
// label's string resource, c = its icon attribute (none).
package v0

object Autofill {
    @JvmField val a_3 = Any()
    @JvmField val b = android.R.string.autofill
    @JvmField val c = 0
}
