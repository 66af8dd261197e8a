// Stand-in for Glance's Dimension.Fill under its lost name (plain): a = the one instance.
package o5

class e_2 private constructor() : g_2() {
    companion object {
        @JvmField val a: e_2 = e_2()
    }
}
