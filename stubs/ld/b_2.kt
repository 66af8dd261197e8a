// Stand-in for a lost-name class R8 merged from library helpers: w = a null check of a named value (throws
// NullPointerException naming it), handing on to kotlin-stdlib's requireNotNull.
package ld

object b_2 {
    @JvmStatic
    fun w(value: Any?, name: String) {
        requireNotNull(value) { "$name must not be null" }
    }
}
