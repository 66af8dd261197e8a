// Stand-in for Glance's Dimension.Expand under its lost name (plain): a = the one instance.
package o5

class d_2 private constructor() : g_2() {
    companion object {
        @JvmField val a: d_2 = d_2()
    }
}
