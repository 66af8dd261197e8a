// Stand-in for Glance's box scope under its lost name: a = the scope.
package k5

object g_2 {
    @JvmField val a: Any = Any()
}
