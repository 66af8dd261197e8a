// Stand-in for foundation's TextFieldSelectionManager under a readable lost name (plain: no text field; only the
// first commit's library kind of SwitchTask reads it): the drag position, text, dragging handle, value, field
// state (layout and visible text) and offset mapping the magnifier's centre is computed from.
package app.selection

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString

class SelectionController {
    @JvmField val draggingHandle = mutableStateOf<Any?>(null)
    @JvmField var fieldState: FieldState? = null
    @JvmField val offsetMapping: Mapping = Mapping()

    fun dragPosition(): app.geometry.Position? = null
    fun text(): AnnotatedString? = null
    fun value(): Value = Value(0L)

    class Value(@JvmField val selection: Long)

    // The visual transformation's offset mapping (identity).
    class Mapping {
        fun toTransformed(offset: Int): Int = offset
    }

    class FieldState(@JvmField val textDelegate: TextDelegate, private val holder: LayoutHolder?) {
        fun layoutHolder(): LayoutHolder? = holder
    }

    class TextDelegate(@JvmField val text: AnnotatedString?)

    class LayoutHolder(@JvmField val layout: Layout) {
        fun translate(position: Long): Long = position
    }

    class Layout(@JvmField val lines: Lines) {
        fun lineLeft(line: Int): Float = 0f
        fun lineRight(line: Int): Float = 0f
    }

    class Lines {
        fun lineForOffset(offset: Int): Int = 0
        fun lineTop(line: Int): Float = 0f
        fun lineBottom(line: Int): Float = 0f
    }
}
