// Stand-in for Glance's EmittableColumn under its lost name (plain): c = its modifier, e = horizontal alignment.
package k5

class i : c5.i() {
    @JvmField var c: c5.l_2 = object : c5.l_2 {}
    @JvmField var e: Int = 0
}
