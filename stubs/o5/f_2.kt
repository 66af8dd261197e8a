// Stand-in for Glance's Dimension.Wrap under its lost name (plain): a = the one instance.
package o5

class f_2 private constructor() : g_2() {
    companion object {
        @JvmField val a: f_2 = f_2()
    }
}
