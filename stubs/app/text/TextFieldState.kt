// Stand-ins for foundation's text field state and selection adjustment under readable names (plain: ActionLambda
// kind 4): focus, the current value's text and the laid-out text.
package app.text

import androidx.compose.ui.text.AnnotatedString

class TextFieldState(@JvmField var focused: Boolean = false, @JvmField val layout: Layout? = null) {
    class Value(@JvmField val annotated: AnnotatedString)
    class Layout(private val result: Any?) {
        fun result(): Any? = result
    }

    @JvmField var value = Value(AnnotatedString(""))

    fun hasFocus(): Boolean = focused
    fun currentValue(): Value = value
}

object SelectionMode {
    @JvmField val STANDARD = Any()
}
