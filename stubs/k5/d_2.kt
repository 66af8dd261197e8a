// Stand-in for Glance's EmittableBox factory under its lost name: a = () -> a new box.
package k5

object d_2 {
    @JvmField val a: () -> Any = { h_2() }
}
