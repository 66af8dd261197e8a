/*
 * Assembles an input-method CursorAnchorInfo from stored text, layout and bounds state, and sends
 * it through the InputMethodManager that hostViewHolder provides. Callers set the nullable inputs
 * and the boolean switches first. updateCursorAnchorInfo2 then reads them once into locals and
 * fills one reused builder in a fixed order: matrix, selection, insertion marker, composing
 * character bounds, editor bounds on API 33+ and line bounds on API 34+. It then sends the result
 * and clears dirty. Nothing is sent while the manager reports the view inactive or while any of
 * the five inputs is null.
 */
package app.lambda

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import d3.e0_2
import d3.k0_2
import d3.m0_2
import app.lambda.a_2
import app.lambda.o_2
import q2.w_2
import z1.d0_2
import z1.y_2

class CursorAnchorInfoController constructor(

    val legacyState: a_2,
    val hostViewHolder: MultiTypeTask,

    ) {

    /**
     * Supplies the selection (b), the composition (c) and the text whose b is sliced for composing
     * text.
     */
    var textFieldValue: i3.u_2? = null
    var offsetMapping: i3.o_2? = null
    var layoutResult: k0_2? = null

    /**
     * Its b and d serve as the top and bottom of the visible area. Together with a and c, it
     * bounds the overlap and o_2.f tests for the marker and for each character.
     */
    var innerBounds: y1.c_2? = null
    /**
     * Read as decorationBounds: its negated a and b enter the matrix, and on API 33+ the whole
     * rect becomes both the editor and the handwriting bounds.
     */
    var cursorRect: y1.c_2? = null

    var pendingUpdate = false
    /**
     * These four switches are copied into locals on each update. showInsertionMarker and
     * showComposingText gate their sections, includeEditorBounds also needs API 33, and
     * includeCharacterBounds drives the per-line section on API 34.
     */
    var includeEditorBounds = false
    var includeCharacterBounds = false
    var showInsertionMarker = false
    var showComposingText = false
    var dirty = false

    val lock = Any()
    /**
     * Reused for every update; reset() at the start of each build drops the previous call's
     * entries.
     */
    val builder = CursorAnchorInfo.Builder()
    val matrixValues = d0_2.a()
    val matrix = Matrix()

    fun updateCursorAnchorInfo2() {
        val host = hostViewHolder
        val inputMethodManager = host.getInputMethodManager()
        val view = host.primary as View
        if (inputMethodManager.isActive(view) &&
            textFieldValue != null &&
            offsetMapping != null &&
            layoutResult != null &&
            innerBounds != null &&
            cursorRect != null
        ) {
            val q = matrixValues
            d0_2.d(q)

            // The object read from legacyState.a.F is handed q only when its G() returns true.
            var coordinates = legacyState.a.F.value as w_2?
            if (coordinates != null) {
                if (!coordinates.G()) {
                    coordinates = null
                }
                coordinates?.m(q)
            }

            // Passes the negated a and b of cursorRect; with a = 10 and b = 20 that is (-10, -20).
            d0_2.f(
                q,
                -cursorRect!!.a,
                -cursorRect!!.b
            )
            y_2.w(matrix, q)

            val compositionValues = textFieldValue!!
            val selection = compositionValues.b
            val offsetMapping = offsetMapping!!
            val textLayoutResult = layoutResult!!
            val multiParagraph = textLayoutResult.b
            val innerTextFieldBounds = innerBounds!!
            val bottom = innerTextFieldBounds.d
            val top = innerTextFieldBounds.b
            val decorationBounds = cursorRect!!
            val insertionMarker = showInsertionMarker
            val composingText = showComposingText
            val editorBounds = includeEditorBounds
            val lineBounds = includeCharacterBounds

            with(builder) {
                reset()

                setMatrix(matrix)
                val composition = compositionValues.c
                val selectionStart = m0_2.f(selection)
                setSelectionRange(selectionStart, m0_2.e(selection))

                // A negative selection start skips the marker even when the marker is requested.
                if (insertionMarker && selectionStart >= 0) {
                    val i = offsetMapping.t(selectionStart)
                    val box = textLayoutResult.c(i)
                    // The box's a is clamped between 0 and the upper 32 bits of the packed
                    // textLayoutResult.c. If those bits hold 300, an a of 320 becomes 300f and an
                    // a of -5 becomes 0f.
                    val clampedCursorRect = box.a.coerceIn(0f, (textLayoutResult.c shr 32).toInt().toFloat())

                    val isTopVisible = o_2.f(innerTextFieldBounds, clampedCursorRect, box.b)
                    val isBottomVisible = o_2.f(innerTextFieldBounds, clampedCursorRect, box.d)
                    val isRtl = textLayoutResult.a(i) == o3.j_2.Rtl

                    // Both ends visible gives VISIBLE alone, one end gives VISIBLE plus INVISIBLE,
                    // and neither gives INVISIBLE alone.
                    var flags = if (isTopVisible || isBottomVisible) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0
                    if (!isTopVisible || !isBottomVisible) {
                        flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                    }
                    if (isRtl) {
                        flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                    }
                    setInsertionMarkerLocation(clampedCursorRect, box.b, box.d, box.d, flags)
                }

                if (composingText) {
                    // A null composition yields -1 for both ends, which the next check rejects, as
                    // it also rejects an empty range.
                    val compositionStart = if (composition != null) m0_2.f(composition.a) else -1
                    val compositionEnd = if (composition != null) m0_2.e(composition.a) else -1
                    if (compositionStart >= 0 && compositionStart < compositionEnd) {
                        // Composing text is cut with untransformed indices; the layout lookups
                        // below go through offsetMapping.t.
                        setComposingText(compositionStart, compositionValues.a.b.subSequence(
                            compositionStart,
                            compositionEnd
                        ))
                        val startIndex = offsetMapping.t(compositionStart)
                        val endIndex = offsetMapping.t(compositionEnd)
                        // Four floats per transformed character, so transformed offsets 5 to 8
                        // give 12 floats.
                        val array = FloatArray((endIndex - startIndex) * 4)
                        multiParagraph.a(e0_2.b(startIndex, endIndex), array)
                        var index = compositionStart
                        while (index < compositionEnd) {
                            val offset = offsetMapping.t(index)
                            // Each original index finds its four floats at its transformed offset
                            // minus startIndex, times four.
                            val arrayIndex = (offset - startIndex) * 4
                            val left = array[arrayIndex]
                            val charTop = array[arrayIndex + 1]
                            val right = array[arrayIndex + 2]
                            val charBottom = array[arrayIndex + 3]

                            // 字符区域与 innerTextFieldBounds 有重叠时视为可见
                            var flags = if (innerTextFieldBounds.a < right &&
                                left < innerTextFieldBounds.c &&
                                top < charBottom &&
                                charTop < bottom
                            ) {
                                CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                            } else {
                                0
                            }
                            // A character with a corner that fails o_2.f gets INVISIBLE added, so
                            // a partly clipped character carries both flags.
                            if (!o_2.f(innerTextFieldBounds, left, charTop) ||
                                !o_2.f(innerTextFieldBounds, right, charBottom)
                            ) {
                                flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                            }
                            if (textLayoutResult.a(offset) == o3.j_2.Rtl) {
                                flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                            }

                            addCharacterBounds(
                                index,
                                left,
                                charTop,
                                right,
                                charBottom,
                                flags
                            )
                            index++
                        }
                    }
                }

                val deviceAPILevel = Build.VERSION.SDK_INT
                if (deviceAPILevel >= 33 && editorBounds) {
                    val editorBoundsInfo =
                        c.s_2.l()
                            .setEditorBounds(y_2.B(decorationBounds))
                            .setHandwritingBounds(y_2.B(decorationBounds)).build()
                    this.setEditorBoundsInfo(editorBoundsInfo)
                }
                if (deviceAPILevel >= 34 && lineBounds && !innerTextFieldBounds.f()) {
                    // Flooring lastLine at 0 keeps coerceIn(0, lastLine) from getting a reversed
                    // range when multiParagraph.f is 0.
                    var lastLine = multiParagraph.f - 1
                    if (lastLine < 0) {
                        lastLine = 0
                    }
                    var startIndex = multiParagraph.e(top).coerceIn(0, lastLine)
                    val endIndex = multiParagraph.e(bottom).coerceIn(0, lastLine)
                    if (startIndex <= endIndex) {
                        // Visits startIndex through endIndex inclusive, passing this builder and
                        // four values per line to c6.b_2.s.
                        while (true) {
                            c6.b_2.s(
                                this,
                                textLayoutResult.d(startIndex),
                                multiParagraph.f(startIndex),
                                textLayoutResult.e(startIndex),
                                multiParagraph.b(startIndex)
                            )
                            if (startIndex == endIndex) {
                                break
                            }
                            startIndex += 1
                        }
                    }
                }
                val info = build()
                // dirty is cleared only after the manager has been handed the info.
                host.getInputMethodManager().updateCursorAnchorInfo(view, info)
                dirty = false
            }
        }
    }
}
