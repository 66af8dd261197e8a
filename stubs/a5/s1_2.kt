// Stand-in for a string helper under its lost name (R8 outlined string concatenation): i(a, b, c) = a + b + c.
package a5

object s1_2 {
    @JvmStatic
    fun i(a: String?, b: String?, c: String?): String = a + b + c

    /** [prefix] + [value] + [suffix]. */
    @JvmStatic
    fun g(value: Int, prefix: String?, suffix: String?): String = prefix + value + suffix
}
