// Stand-in for foundation's ScrollScope under its lost name (plain): a(delta) = scrollBy, the delta consumed.
package b0

fun interface y_2 {
    fun a(delta: Float): Float
}
