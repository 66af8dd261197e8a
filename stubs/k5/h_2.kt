// Stand-in for Glance's EmittableBox under its lost name (plain): d = its content alignment.
package k5

class h_2 : c5.i() {
    @JvmField var d: c_2 = c_2(0, 0)
}
