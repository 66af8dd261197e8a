// Stand-in for a Glance modifier key under its lost name (plain): c = the key.
package c5

object c_2 {
    @JvmField val c: Any = Any()
}
