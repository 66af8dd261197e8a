// Stand-in for Compose ui's TextRange helpers under an invented readable name: end of a packed range (low 32 bits).
package textlayout

object TextRanges {
    @JvmStatic
    fun end(range: Long): Int = (range and 0xffffffffL).toInt()
}
