// Stand-in for foundation's text key-event helpers under their lost name: i(keyCode, event) = the event's key is
// keyCode; h(...) = the cursor rect in a text field scroller (getCursorRectInScroller).
package h0

import android.view.KeyEvent

object n0_2 {
    @JvmStatic
    fun i(keyCode: Int, event: KeyEvent): Boolean = event.keyCode == keyCode

    // getCursorRectInScroller: the cursor's rect (the default 2.dp thick) at the transformed offset, mirrored in a
    // right-to-left field of the given width.
    @JvmStatic
    fun h(density: Any?, cursorOffset: Int, transformedText: Any?, textLayoutResult: Any?, rtl: Boolean, textFieldWidth: Int): y1.c_2 {
        val layout = textLayoutResult as? androidx.compose.ui.text.TextLayoutResult
        val offset = (transformedText as? androidx.compose.ui.text.input.TransformedText)
            ?.offsetMapping?.originalToTransformed(cursorOffset) ?: cursorOffset
        val rect = if (layout != null && offset in 0..layout.layoutInput.text.length) layout.getCursorRect(offset)
            else androidx.compose.ui.geometry.Rect.Zero
        val realDensity = (density as? q2.c1_2)?.real as? androidx.compose.ui.unit.Density
            ?: density as? androidx.compose.ui.unit.Density
        val thickness = (realDensity?.run { 2f * this.density } ?: 2f).toInt().toFloat()
        val left = if (rtl) textFieldWidth - rect.left - thickness else rect.left
        val right = if (rtl) textFieldWidth - rect.left else rect.left + thickness
        return y1.c_2(left, rect.top, right, rect.bottom)
    }
}
