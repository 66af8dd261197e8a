// Stand-in for Glance's Emittable under its lost name (plain): b = its modifier.
package c5

abstract class g_2 {
    @JvmField var modifier: l_2 = object : l_2 {}

    fun b(): l_2 = modifier
}
