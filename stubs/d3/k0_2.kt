// Stand-in for Compose ui-text's TextLayoutResult under its lost name: holds the real one; a(offset) = the bidi run
// direction there, b = its multi-paragraph (Paragraphs), c = its size packed (width high), c(offset) = the cursor
// rect, d(line) / e(line) = the line's left / right.
package d3

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class k0_2(@JvmField val real: TextLayoutResult) {
    fun a(offset: Int): o3.j_2 =
        if (real.getBidiRunDirection(offset) == ResolvedTextDirection.Rtl) o3.j_2.Rtl else o3.j_2.Ltr

    @JvmField
    val b: Paragraphs = Paragraphs(real.multiParagraph)

    @JvmField
    val c: Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xFFFFFFFFL)

    fun c(offset: Int): y1.c_2 = y1.c_2.of(real.getCursorRect(offset))

    fun d(line: Int): Float = real.getLineLeft(line)

    // a = its layout input (b = the style, f = the overflow: 1 clip, 2 ellipsis, 3 visible), h = the path of a range.
    class Input(@JvmField val b: n0_2, @JvmField val f: Int)

    @JvmField
    val a = Input(n0_2.of(real.layoutInput.style), listOf(androidx.compose.ui.text.style.TextOverflow.Clip,
        androidx.compose.ui.text.style.TextOverflow.Ellipsis, androidx.compose.ui.text.style.TextOverflow.Visible)
        .indexOf(real.layoutInput.overflow) + 1)

    fun h(start: Int, end: Int): z1.t_2 = z1.t_2(real.getPathForRange(start, end))

    fun e(line: Int): Float = real.getLineRight(line)

    // Compose ui-text's MultiParagraph (its lost name is not named by the first commit): a(range, array) =
    // fillBoundingBoxes, f = lineCount, f(line) = the line's top, b(line) = its bottom, e(y) = the line at y.
    class Paragraphs(@JvmField val real: androidx.compose.ui.text.MultiParagraph) {
        @JvmField
        val f: Int = real.lineCount

        // c = didExceedMaxLines, d = width, e = height, h = the paragraphs (the decompiled ones carry no layout).
        @JvmField val c: Boolean = real.didExceedMaxLines
        @JvmField val d: Float = real.width
        @JvmField val e: Float = real.height
        @JvmField val h: List<q_2> = emptyList()

        fun a(range: Long, array: FloatArray): FloatArray =
            real.fillBoundingBoxes(androidx.compose.ui.text.TextRange((range shr 32).toInt(), range.toInt()), array, 0)

        fun f(line: Int): Float = real.getLineTop(line)

        fun b(line: Int): Float = real.getLineBottom(line)

        fun e(y: Float): Int = real.getLineForVerticalPosition(y)
    }
}
