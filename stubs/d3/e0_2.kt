// Stand-in for Compose ui-text's TextRangeKt / text-layout helpers under their lost name: b = TextRange(start, end)
// packed; h = the style resolved for layout at a density (the style itself: the real layout resolves its defaults).
package d3

object e0_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun h(style: n0_2, density: p3.c_2): n0_2 = style
}
