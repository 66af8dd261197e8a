// Stand-in for foundation's LazyGridSpanLayoutProvider under its lost name, as the first commit's copy of the lazy
// grid reads it: b(line) = the line's first item (a) and spans (b), e(index) = an item's span, i = the slot count.
// Plain: one item per line, each one slot wide.
package c0

class v_2 {
    @JvmField var i: Int = 1

    fun b(line: Int): Line = Line(line, listOf(b_2(1L)))

    fun e(index: Int): Int = 1

    class Line(@JvmField val a: Int, @JvmField val b: List<Any?>)
}
