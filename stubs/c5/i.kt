// Stand-in for Glance's EmittableWithChildren under its lost name (plain): b = the children.
package c5

abstract class i : g_2() {
    @JvmField val b: MutableList<Any?> = ArrayList()
}
