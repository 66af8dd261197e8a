// Stand-in for Compose ui-text's TextRange in its boxed form under its lost name: a = packed (start high, end low);
// static c = TextRange.Zero, b = equals, c(range) = collapsed, d = end, e = max, f = min.
package d3

class m0_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is m0_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "TextRange(${start(a)}, ${d(a)})"

    companion object {
        private fun start(r: Long) = (r shr 32).toInt()

        @JvmField val c: Long = 0L

        @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
        @JvmStatic fun c(range: Long): Boolean = start(range) == d(range)
        @JvmStatic fun d(range: Long): Int = range.toInt()
        @JvmStatic fun e(range: Long): Int = maxOf(start(range), d(range))
        @JvmStatic fun f(range: Long): Int = minOf(start(range), d(range))
    }
}
