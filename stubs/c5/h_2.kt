// Stand-in for Glance's EmittableImage under its lost name (plain): c = content scale, a = its colour filter
// modifiers.
package c5

class h_2 : g_2() {
    @JvmField var c: Int = 0
    @JvmField var a: l_2 = object : l_2 {}
}
