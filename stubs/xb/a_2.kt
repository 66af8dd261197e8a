// Stand-in for a lost-name class of Compose runtime helpers: c(key, composer, isNode) = close the open group (or
// node), open a replace group under key and read its remembered value, as the compiler inlines between two remembers.
package xb

object a_2 {
    @JvmStatic
    fun c(key: Int, composer: c1.m0_2, isNode: Boolean): Any? {
        composer.p(isNode)
        composer.c0(key)
        return composer.P()
    }

    /** Outlined string concatenation: [prefix] followed by [value]. */
    @JvmStatic
    fun e(prefix: String?, value: Long): String = prefix + value
}
