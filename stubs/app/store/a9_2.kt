// Stand-in for foundation's indication node that tracks whether an interaction is active, under its lost name
// (plain): F = whether one is.
package app.store

open class a9_2 {
    @JvmField var F: Boolean = false
}
