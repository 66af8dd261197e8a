// Stand-in for Compose foundation's text OffsetProvider (where a selection or cursor handle sits) under its lost
// name: a() = provide(), the position as a packed Offset.
package s0

fun interface n_2 {
    fun a(): Long
}
