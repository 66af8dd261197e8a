// Stand-in for Compose foundation's TextFieldScrollerPosition (its lost name is not named by the first commit): a =
// the scroll offset state; a(orientation, cursorRect, containerSize, textFieldSize) = update, which keeps the
// cursor in view and the offset within 0..(textFieldSize - containerSize).
package h0

import androidx.compose.runtime.mutableFloatStateOf

class ScrollerPosition(initial: Float = 0f) {
    @JvmField
    val a: c1.n1_2 = c1.n1_2.of(mutableFloatStateOf(initial))

    @JvmField
    var maximum: Float = 0f

    private var previousCursor: y1.c_2? = null

    fun a(orientation: v.k1_2, cursorRect: y1.c_2, containerSize: Int, textFieldSize: Int) {
        val difference = (textFieldSize - containerSize).toFloat()
        maximum = difference
        val previous = previousCursor
        if (previous == null || cursorRect.a != previous.a || cursorRect.b != previous.b) {
            val vertical = orientation == v.k1_2.Vertical
            val cursorStart = if (vertical) cursorRect.b else cursorRect.a
            val cursorEnd = if (vertical) cursorRect.d else cursorRect.c
            val start = a.f()
            val end = start + containerSize
            val shift = when {
                cursorEnd > end -> cursorEnd - end
                cursorStart < start && cursorEnd - cursorStart > containerSize -> cursorEnd - end
                cursorStart < start -> cursorStart - start
                else -> 0f
            }
            a.floatValue = start + shift
            previousCursor = cursorRect
        }
        a.floatValue = a.f().coerceIn(0f, maxOf(0f, difference))
    }
}
