// Stand-in for a Glance modifier key under its lost name: u = the selectable-group key.
package app.glance

object f1_2 {
    @JvmField val u: Any = Any()
}
